// Stand-in for Compose UI's MotionDurationScaleImpl (name used by the app's code: u0.H0_2): b holds the scale factor in snapshot state.
package u0;

public class H0_2 {
    /** A float in snapshot state (i = set). */
    public static final class FloatState {
        private final J.g0_2 state = new J.g0_2(1f, J.a0_2.g);

        public void i(float value) {
            state.setValue(value);
        }

        public float a() {
            return (Float) state.getValue();
        }
    }

    public final FloatState b = new FloatState();
}
