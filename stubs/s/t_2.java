// Stand-in for Compose foundation's Column measure policy (name used by the app's code: s.t_2).
package s;

public class t_2 extends r0.L_2 {
    public t_2() {
        super(compose.LayoutKind.COLUMN);
    }
}
