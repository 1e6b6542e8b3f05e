// Stand-in for Compose's ResourceFont (name used by the app's code: font.TextLayoutNode): a font from an Android resource.
package font;

public final class TextLayoutNode {
    public final int resId;
    public final FontStyleKind weight;
    public final int style;
    public final PromptBuilder variationSettings;
    public final int loadingStrategy;

    public TextLayoutNode(int resId, FontStyleKind weight, int style, PromptBuilder variationSettings, int loadingStrategy) {
        this.resId = resId;
        this.weight = weight;
        this.style = style;
        this.variationSettings = variationSettings;
        this.loadingStrategy = loadingStrategy;
    }
}
