// Stand-in for Compose UI's MeasurePolicy (name used by the app's code: app.layout.LayoutMeasurePolicy).
package app.layout;

public class LayoutMeasurePolicy extends r0.L_2 {
    public LayoutMeasurePolicy(int kind) {
        super(kind);
    }
}
