// Stand-in for Compose's FontVariation.Settings (name used by the app's code: font.FontVariationSettings): no variation settings.
package font;

public final class FontVariationSettings {
    public FontVariationSettings() {
    }
}
