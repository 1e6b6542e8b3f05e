// Stand-in for Compose UI's AndroidCompositionLocals (name used by the app's code: app.ui.AndroidLocals).
package app.ui;

public final class AndroidLocals {
    private AndroidLocals() {
    }

    /** LocalContext */
    public static final androidx.compose.runtime.ProvidableCompositionLocal<Object> localContext = compose.AndroidLocals.LocalContext;
}
