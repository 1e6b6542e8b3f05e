// Stand-in for Compose runtime top-level helpers (name used by the app's code: app.compose.ComposeHelper); the work is in J.d_2 and compose.Effects.
package app.compose;

public final class ComposeHelper {
    private ComposeHelper() {
    }

    /** Updater.set */
    public static void P(Object composer, Object setter, Object value) {
        J.d_2.P(composer, setter, value);
    }
}
