/*
 * Casts applier.q() to ComposeNodeLifecycleCallback and calls its b(), so a current node without
 * that interface throws ClassCastException.
 */
package K

import A1.a_2
import I0.m_2
import J.R0_2
import J.u_2
import androidx.compose.runtime.ComposeNodeLifecycleCallback

class UseCurrentNode(
    ints: Int,
    objects: Int,
    origin: Int
) : D(ints, objects, origin) {
    override fun a(
        arguments: m_2,
        applier: a_2,
        slots: R0_2,
        rememberManager: u_2
    ) {
        (applier.q() as ComposeNodeLifecycleCallback).b()
    }

    companion object {
        /**
         * Shared instance built with (0, 0, 3), like EndMovableContentPlacement.c.
         */
        @JvmField
        val c = UseCurrentNode(0, 0, 3)
    }
}
