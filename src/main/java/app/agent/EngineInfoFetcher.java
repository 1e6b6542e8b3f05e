/*
 * Runs as a two-argument suspend block that asks the view model for its engine info and returns
 * that value, or null when the call throws. create builds a fresh copy bound to the given scope,
 * and call runs that copy once from the start.
 */
package app.agent;

import app.chat2.ChatViewModel;
import app.func.Func2;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import suspend.SuspendLambda;

public final class EngineInfoFetcher extends SuspendLambda implements Func2 {
    public final ChatViewModel viewModel;
    public Object scope;

    public EngineInfoFetcher(ChatViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        EngineInfoFetcher fetcher = new EngineInfoFetcher(viewModel, completion);
        fetcher.scope = scope;
        return fetcher;
    }

    @Override
    public final Object call(Object scope, Object completion) {
        return ((EngineInfoFetcher) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // A failed resume value is thrown here, before the view model is touched.
        ResultKt.throwOnFailure(value);

        Object result;
        try {
            result = viewModel.engineInfo();
        } catch (Throwable t) {
            // Any Throwable, errors included, is wrapped here and does not reach the caller.
            result = ResultKt.createFailure(t);
        }
        // A Result.Failure is reported as null, the same as having no state.
        return result instanceof Result.Failure ? null : result;
    }
}
