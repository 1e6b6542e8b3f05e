// Stand-in for Compose foundation's PressInteraction.Release (name used by the app's code: r.h_2): ends the start interaction a.
package r;

public class h_2 implements i_2 {
    public final g_2 a;

    public h_2(g_2 start) {
        this.a = start;
    }
}
