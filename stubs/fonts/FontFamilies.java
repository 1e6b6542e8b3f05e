// Stand-in for Compose's FontFamily.Companion families (name used by the app's code: fonts.FontFamilies).
package fonts;

public final class FontFamilies {
    private FontFamilies() {
    }

    /** FontFamily.Monospace */
    public static final H0.K_2 monospace = H0.r_2.d;
}
