// Stand-in for Compose foundation's Row/Box measure policy (name used by the app's code: layout.BoxMeasurePolicy).
package layout;

public class BoxMeasurePolicy extends r0.L_2 {
    public BoxMeasurePolicy(int kind) {
        super(kind);
    }
}
