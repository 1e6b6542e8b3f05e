/*
 * A job object that, when run, makes the view model flush its pending saves. d builds a fresh copy
 * bound to the given continuation, j runs that copy's m with Unit, and m rethrows a failed result
 * before calling flushPendingSaves.
 */
package app.chat2;

import kotlin.ResultKt;
import kotlin.Unit;

public final class CacheFlushJob extends W1.i_2 implements c2.e_2 {
    public final ChatViewModel viewModel;

    public CacheFlushJob(ChatViewModel viewModel, U1.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final U1.d_2 d(U1.d_2 continuation, Object value) {
        return new CacheFlushJob(viewModel, continuation);
    }

    @Override
    public final Object j(Object scope, Object completion) {
        ((CacheFlushJob) d((U1.d_2) completion, scope)).m(Unit.INSTANCE);
        // j discards whatever m returns and always yields Unit.
        return Unit.INSTANCE;
    }

    @Override
    public final Object m(Object result) {
        ResultKt.throwOnFailure(result);
        viewModel.flushPendingSaves();
        return Unit.INSTANCE;
    }
}
