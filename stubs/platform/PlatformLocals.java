// Stand-in for Compose UI's AndroidCompositionLocals (name used by the app's code: platform.PlatformLocals).
package platform;

public final class PlatformLocals {
    private PlatformLocals() {
    }

    /** LocalContext */
    public static final androidx.compose.runtime.ProvidableCompositionLocal<Object> localContext = compose.AndroidLocals.LocalContext;
}
