// Stand-in for Compose runtime top-level helpers (name used by the app's code: app.compose.ComposeHelper); the work is in J.d_2 and compose.Effects.
package app.compose;

public final class ComposeHelper {
    private ComposeHelper() {
    }

    /** Updater.set */
    public static void P(Object composer, Object setter, Object value) {
        J.d_2.P(composer, setter, value);
    }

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

    public static J.g0_2 mutableStateOf(Object value, Object policy) {
        return J.d_2.H(value, policy);
    }

    /** LaunchedEffect(key1, block) */
    public static void launchedEffect(Object composer, Object block, Object key1) {
        compose.Effects.launchedEffect(composer, block, key1);
    }

    /** LaunchedEffect(key1, key2, block) */
    public static void launchedEffectWithKeys(Object key1, Object key2, Object block, Object composer) {
        compose.Effects.launchedEffect(composer, block, key1, key2);
    }
}
