/*
 * Returns the view model's chatState() from a coroutine body that never suspends. Each call builds
 * a fresh instance bound to the same view model and runs it at once.
 */
package app.agent;

import app.chat2.ChatViewModel;
import app.func.Func2;
import suspend.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

// Suspend wrapper that returns the chat view model's queried state.
public final class StateReader extends SuspendLambda implements Func2 {
    public final ChatViewModel viewModel;

    public StateReader(ChatViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    /**
     * The scope argument is dropped, because the body reads nothing but the view model.
     */
    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new StateReader(this.viewModel, completion);
    }

    @Override
    public final Object call(Object scope, Object completion) {
        return ((StateReader) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows only when resumed with a failed result; call always passes Unit, so a normal
        // run goes straight to the query.
        ResultKt.throwOnFailure($result);
        return this.viewModel.chatState();
    }
}
