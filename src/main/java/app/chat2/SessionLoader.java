/*
 * Coroutine step that fetches a session's turns from the view model's engine and returns them; d
 * copies the step for a new completion and j starts that copy with the unit value.
 */
package app.chat2;

import kotlin.ResultKt;
import kotlin.Unit;

/** Coroutine body that loads a session through the engine and waits for it. */
public final class SessionLoader extends W1.i_2 implements c2.e_2 {
    public final ChatViewModel viewModel;
    public final String id;

    public SessionLoader(ChatViewModel viewModel, String id, U1.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.id = id;
    }

    @Override
    public final U1.d_2 d(U1.d_2 completion, Object value) {
        return new SessionLoader(this.viewModel, this.id, completion);
    }

    @Override
    public final Object j(Object scope, Object completion) {
        return ((SessionLoader) d((U1.d_2) completion, scope)).m(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            // Blocks on get() for the engine call's result; any throwable raised here, checked or
            // not, leaves through sneakyThrow unchanged.
            return this.viewModel.engine.loadSessionTurns(this.id).get();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased T is unchecked, so the original throwable propagates as-is while
        // callers can still write throw.
        throw (T) thrown;
    }
}
