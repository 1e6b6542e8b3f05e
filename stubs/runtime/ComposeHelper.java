// Stand-in for Compose runtime top-level helpers (name used by the app's code: runtime.ComposeHelper); the work is in J.d_2 and compose.Effects.
package runtime;

public final class ComposeHelper {
    private ComposeHelper() {
    }

    /** Updater.set */
    public static void set(Object composer, Object setter, Object value) {
        J.d_2.P(composer, setter, value);
    }

    public static void update(Object composer, Object setter, Object value) {
        J.d_2.P(composer, setter, value);
    }

    public static int updateChangedFlags(int flags) {
        return J.d_2.S(flags);
    }

    public static J.g0_2 createState(Object value, Object policy) {
        return J.d_2.H(value, policy);
    }
}
