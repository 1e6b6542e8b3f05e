package app.agent;

import app.chat2.ChatViewModel;
import continuation.Continuation;
import core.Failure;
import core.Unit;
import app.func.Func2;
import lambdas.SuspendBlock;
import results.Logger;
import scope.TaskScope;

/**
 * Fetches the engine state through the view model. Any throw becomes a null result, so callers
 * never see the exception.
 */
public final class ChatUsageFetcher extends SuspendBlock implements Func2 {
    public final ChatViewModel holder;
    public Object scope;

    public ChatUsageFetcher(ChatViewModel holder, Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        ChatUsageFetcher fetcher = new ChatUsageFetcher(holder, completion);
        fetcher.scope = scope;
        return fetcher;
    }

    @Override
    public final Object call(Object result, Object completion) {
        TaskScope scope = (TaskScope) result;
        return ((ChatUsageFetcher) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Logger.checkResult(value);

        TaskScope scope = (TaskScope) this.scope;

        Object result;
        try {
            result = holder.engineInfo();
        } catch (Throwable t) {
            result = Logger.failureOf(t);
        }
        // A Failure is reported as null, the same as having no state.
        return result instanceof Failure ? null : result;
    }
}
