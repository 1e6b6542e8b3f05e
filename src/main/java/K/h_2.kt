package K

import A1.a_2
import I0.m_2
import J.R0_2
import J.u_2
import app.support.CommonHelpers

class h_2(parameter: Int, identity: Int, origin: Int) : D(parameter, identity, origin) {
    override fun a(objects: m_2, applier: a_2, slots: R0_2, rememberManager: u_2) {
        // Slot 0 must hold an Array; each element goes to applier.m in array order.
        val nodes = objects.d(0) as Array<*>
        nodes.forEach(applier::m)
    }

    /**
     * Only parameter 0 has its own name; other indexes use the base class's name.
     */
    override fun c(parameter: Int): String = if (CommonHelpers.isEqual(parameter, 0)) "nodes" else super.c(parameter)

    companion object {
        @JvmField
        val c = h_2(0, 1, 1)
    }
}
