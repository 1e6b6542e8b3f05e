// Stand-in for Compose foundation's PressInteraction.Cancel (name used by the app's code: r.k_2): ends the start interaction a.
package r;

public class k_2 implements i_2 {
    public final g_2 a;

    public k_2(g_2 start) {
        this.a = start;
    }
}
