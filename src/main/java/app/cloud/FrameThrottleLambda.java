package app.cloud;

import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

/**
 * Passes a frame time to the state only when enough time has passed since the last accepted one. A
 * rejected value leaves both last and the state unchanged.
 */
public final class FrameThrottleLambda implements app.func.Func1 {
    public final int kind;
    public final Ref.LongRef last;
    public final MutableState frameNanos;

    public FrameThrottleLambda(Ref.LongRef last, MutableState frameNanos, int kind) {
        this.kind = kind;
        this.last = last;
        this.frameNanos = frameNanos;
    }

    @Override
    public final Object call(Object obj) {
        switch (this.kind) {
            case 0:
                long frame = ((Long) obj).longValue();
                long lastFrame = this.last.element;
                // Kind 0 accepts a value at least 50,000,000 after the last one; every other kind
                // uses 33,000,000.
                if (frame - lastFrame >= 50000000) {
                    this.last.element = frame;
                    this.frameNanos.setValue((Long) obj);
                }
                return Unit.INSTANCE;
            default:
                long frame2 = ((Long) obj).longValue();
                long lastFrame2 = this.last.element;
                if (frame2 - lastFrame2 >= 33000000) {
                    this.last.element = frame2;
                    this.frameNanos.setValue((Long) obj);
                }
                return Unit.INSTANCE;
        }
    }
}
