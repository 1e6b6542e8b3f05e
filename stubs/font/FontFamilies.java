// Stand-in for Compose's FontFamily.Companion families (name used by the app's code: font.FontFamilies).
package font;

public final class FontFamilies {
    private FontFamilies() {
    }

    public static final Object Companion = new Object();
    /** FontFamily.Default */
    public static final FontFamily Default = new FontFamily("sans-serif");
}
