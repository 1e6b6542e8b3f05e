// Stand-in for Compose's FontFamily.Companion families (name used by the app's code: text.FontFamilies).
package text;

public final class FontFamilies {
    private FontFamilies() {
    }

    public static final Object Companion = new Object();
    /** FontFamily.Monospace, the family the figures are shown in. */
    public static final FontFamilyRef main = new FontFamilyRef("monospace");
}
