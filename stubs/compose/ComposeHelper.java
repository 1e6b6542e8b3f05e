// Stand-in for Compose runtime top-level helpers (name used by the app's code: compose.ComposeHelper); the work is in J.d_2 and compose.Effects.
package compose;

public final class ComposeHelper {
    private ComposeHelper() {
    }

    /** mutableStateOf(value, policy) */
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
