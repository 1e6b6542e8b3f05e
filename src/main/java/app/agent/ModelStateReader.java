/*
 * Returns the view model's chatState() from a coroutine body that has no suspension point. call
 * builds a fresh instance for each run and invokes its body directly.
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
public final class ModelStateReader extends SuspendLambda implements Func2 {
    public final ChatViewModel viewModel;

    public ModelStateReader(ChatViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    /**
     * The scope value is not kept, because the body reads only the view model.
     */
    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ModelStateReader(this.viewModel, completion);
    }

    @Override
    public final Object call(Object scope, Object completion) {
        return ((ModelStateReader) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows only when the body is resumed with a failed result; call always passes Unit.
        ResultKt.throwOnFailure($result);
        return this.viewModel.chatState();
    }
}
