// Stand-in for Compose foundation's FocusInteraction.Unfocus (name used by the app's code: r.e_2): ends the start interaction a.
package r;

public class e_2 implements i_2 {
    public final d_2 a;

    public e_2(d_2 start) {
        this.a = start;
    }
}
