// Stand-in for Compose foundation's HoverInteraction.Exit (name used by the app's code: r.m_2): ends the start interaction a.
package r;

public class m_2 implements i_2 {
    public final l_2 a;

    public m_2(l_2 start) {
        this.a = start;
    }
}
