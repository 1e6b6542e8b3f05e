// Stand-in for kotlinx.coroutines.flow.SharedFlowKt (name used by the app's code: p2.w_2; a = MutableSharedFlow$default).
package p2;

import kotlinx.coroutines.channels.BufferOverflow;

public final class w_2 {
    private w_2() {}

    /**
     * MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow) with defaults by mask: bit 0 = replay (0),
     * bit 1 = extraBufferCapacity (0), bit 2 = onBufferOverflow (SUSPEND); onBufferOverflow is otherwise the
     * BufferOverflow ordinal.
     */
    public static v_2 a(int replay, int extraBufferCapacity, int onBufferOverflow, int mask) {
        if ((mask & 1) != 0) replay = 0;
        if ((mask & 2) != 0) extraBufferCapacity = 0;
        BufferOverflow overflow = (mask & 4) != 0 ? BufferOverflow.SUSPEND : BufferOverflow.values()[onBufferOverflow];
        return new v_2(kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, overflow));
    }
}
