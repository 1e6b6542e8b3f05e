// Stand-in for Compose foundation's Row measure policy (name used by the app's code: layouts.BoxMeasurePolicy).
package layouts;

public class BoxMeasurePolicy extends layout.BoxMeasurePolicy {
    public BoxMeasurePolicy(int kind) {
        super(kind);
    }
}
