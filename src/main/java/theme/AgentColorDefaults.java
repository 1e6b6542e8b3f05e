package theme;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** The palette's composition local under the name the cloud background reads it by. */
public final class AgentColorDefaults {
    public static final ProvidableCompositionLocal localColors = AgentColorsKt.LocalAgentColors;

    private AgentColorDefaults() {
    }
}
