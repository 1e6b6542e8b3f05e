/*
 * Coroutine body run as a two-state machine in m: state 0 checks the flag and starts the delay,
 * and state 1 resumes after it and clears the flag.
 */
package markdown;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Effect of a code block's Copy button: once the copied flag is set, it waits 1.5 s and clears it,
 * so the button reads "Copy" again.
 */
public final class CopyResetEffect extends W1.i_2 implements c2.e_2 {
    public final J.g0_2 copied;
    public int label;

    public CopyResetEffect(J.g0_2 copied, U1.d_2 continuation) {
        super(2, continuation);
        this.copied = copied;
    }

    /**
     * Each launch gets a fresh instance bound to the same flag, so label starts at 0.
     */
    @Override
    public final U1.d_2 d(U1.d_2 continuation, Object value) {
        return new CopyResetEffect(this.copied, continuation);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return ((CopyResetEffect) d((U1.d_2) continuation, (m2.v_2) scope)).m(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // If the flag is already false there is nothing to reset, so the body ends without
                // delaying.
                if (!((Boolean) this.copied.getValue()).booleanValue()) {
                    return Unit.INSTANCE;
                }
                // Label is set before the delay so that a resume after suspension lands in case 1
                // and falls through to the clearing step.
                this.label = 1;
                if (DelayKt.delay(1500L, (Continuation) (Object) this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.copied.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
