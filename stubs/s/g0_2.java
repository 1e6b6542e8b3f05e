// Stand-in for Compose foundation's RowScopeInstance (name used by the app's code: s.g0_2).
package s;

public class g0_2 {
    /** RowScopeInstance */
    public static final g0_2 a = new g0_2();

    /** weight(modifier, 1f, fill) */
    public V.Modifier b(V.o_2 modifier, boolean fill) {
        return f0_2.a(modifier);
    }
}
