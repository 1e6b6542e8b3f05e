// Stand-in for Compose UI's CompositionLocals (name used by the app's code: u0.s0_2): d is LocalClipboardManager, provided by every ComposeView.
package u0;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class s0_2 {
    private s0_2() {
    }

    /** LocalClipboardManager */
    public static final ProvidableCompositionLocal<Object> d = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("CompositionLocal LocalClipboardManager not present");
    });
}
