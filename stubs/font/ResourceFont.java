// Stand-in for Compose's ResourceFont (name used by the app's code: font.ResourceFont): a font from an Android resource.
package font;

public final class ResourceFont {
    public final int resId;
    public final FontWeight weight;
    public final int style;
    public final FontVariationSettings variationSettings;
    public final int loadingStrategy;

    public ResourceFont(int resId, FontWeight weight, int style, FontVariationSettings variationSettings, int loadingStrategy) {
        this.resId = resId;
        this.weight = weight;
        this.style = style;
        this.variationSettings = variationSettings;
        this.loadingStrategy = loadingStrategy;
    }
}
