/*
 * Runs as a D operation that loops over the slot reader, calling applier.Q() whenever d_2.m
 * accepts the node found after slots.E(), and stopping once slots.v shows an exit value.
 */
package K

import A1.a_2
import I0.m_2
import J.R0_2
import J.d_2
import J.u_2

class EndMovableContentPlacement(ints: Int, objects: Int, origin: Int) : D(ints, objects, origin) {
    override fun a(arguments: m_2, applier: a_2, slots: R0_2, rememberManager: u_2) {
        while (true) {
            val group = slots.v
            // Exit when v is zero, or negative while u is positive; a negative v with u at zero or
            // below keeps looping.
            if ((group < 0 && slots.u > 0) || group == 0) {
                slots.i()
                return
            }
            slots.E()
            val nodeIndex = slots.v
            if (d_2.m(slots.b, slots.q(nodeIndex))) {
                applier.Q()
            }
            slots.i()
        }
    }

    companion object {
        @JvmField
        val c = EndMovableContentPlacement(0, 0, 3)
    }
}
