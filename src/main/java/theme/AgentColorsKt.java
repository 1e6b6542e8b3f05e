/*
 * Exposes the palette as a static composition local; readers with no provider above get
 * AgentColors.DARK.
 */
package theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The composition local the chat screen's palette is read from. */
public final class AgentColorsKt {
    /**
     * Static, so a new provided value recomposes the whole subtree below the provider.
     */
    public static final ProvidableCompositionLocal LocalAgentColors =
            CompositionLocalKt.staticCompositionLocalOf(new kotlin.jvm.functions.Function0<Object>() {
                @Override
                public Object invoke() {
                    return AgentColors.DARK;
                }
            });

    private AgentColorsKt() {
    }
}
