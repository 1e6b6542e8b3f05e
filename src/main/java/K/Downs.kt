/*
 * Reads argument 0 as an array and passes each element, in array order, to the applier's m.
 * Parameter 0 is reported as "nodes".
 */
package K

import A1.a_2
import I0.m_2
import J.R0_2
import J.u_2

class Downs(ints: Int, objects: Int, origin: Int) : D(ints, objects, origin) {
    override fun a(arguments: m_2, applier: a_2, slots: R0_2, rememberManager: u_2) {
        // If argument 0 is not an array, this cast throws before any element is applied.
        val nodes = arguments.d(0) as Array<*>
        nodes.forEach(applier::m)
    }

    override fun c(parameter: Int): String = if (parameter == 0) "nodes" else super.c(parameter)

    companion object {
        @JvmField
        val c = Downs(0, 1, 1)
    }
}
