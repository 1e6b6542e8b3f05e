// Stand-in for Compose's FontVariation.Settings (name used by the app's code: font.PromptBuilder): no variation settings.
package font;

public final class PromptBuilder {
    public PromptBuilder() {
    }
}
