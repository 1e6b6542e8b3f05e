// Stand-in for Compose foundation's Row measure policy (name used by the app's code: s.e0_2).
package s;

public class e0_2 extends r0.L_2 {
    public e0_2() {
        super(compose.LayoutKind.ROW);
    }
}
