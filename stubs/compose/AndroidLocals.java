// Stand-in for Compose UI's AndroidCompositionLocals (LocalContext, LocalView, LocalClipboardManager): provided by every ComposeView at its root.
package compose;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class AndroidLocals {
    private AndroidLocals() {
    }

    public static final ProvidableCompositionLocal<Object> LocalContext = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });
    public static final ProvidableCompositionLocal<Object> LocalView = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("CompositionLocal LocalView not present");
    });

    /**
     * Builds root locals holding only the context, the view and one further entry, whereas
     * Compose's root also provides configuration and lifecycle-owner locals.
     */
    static J.v0 root(ComposeView view) {
        return J.v0.EMPTY.with(LocalContext, view.getContext()).with(LocalView, view)
                .with(u0.s0_2.d, new u0.o_2(view.getContext()));
    }
}
