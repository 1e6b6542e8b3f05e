// Stand-in for Compose's Color.Companion colours (name used by the app's code: paint.ColorDefaults).
package paint;

public final class ColorDefaults {
    private ColorDefaults() {
    }

    public static final Object Companion = new Object();
    /** Color.Black */
    public static final long defaultColor = c0.B_2.fromArgb(0xFF000000L);
    /** Color.Transparent */
    public static final long Transparent = c0.B_2.f;
}
