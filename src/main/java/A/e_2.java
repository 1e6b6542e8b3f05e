/*
 * Adapts a node into a one-argument callable that hands a matrix's float array to the node's
 * current value.
 */
package A;

import c0.X_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class e_2 extends d2.g_2 implements c2.c_2 {
    public final B_2 node;

    public e_2(B_2 node) {
        // Arity 1 matches the single argument that k takes.
        super(1, Intrinsics.Kotlin.class, "localToScreen",
                "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V",
                0);
        this.node = node;
    }

    @Override
    public final Object k(Object matrix) {
        float[] values = ((X_2) matrix).a;
        r0.v_2 value = (r0.v_2) node.r.getValue();
        if (value != null) {
            // A null value, or one whose s() returns false, leaves the array unused, and k still
            // returns Unit.
            if (!value.s()) {
                value = null;
            }
            if (value != null) {
                value.u(values);
            }
        }
        return Unit.INSTANCE;
    }
}
