// Stand-in for the text hit-test tolerance holder (name used by the app's code: input.HitTestConfig).
package input;

public class HitTestConfig {
    private final float tolerance;

    public HitTestConfig(float tolerance) {
        this.tolerance = tolerance;
    }

    public float getTolerance() {
        return tolerance;
    }
}
