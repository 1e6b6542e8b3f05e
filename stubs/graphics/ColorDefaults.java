// Stand-in for Compose's Color accessors and Color.Black default (name used by the app's code: graphics.ColorDefaults).
package graphics;

public class ColorDefaults {
    /** Color.Black, the default fill of vector paths. */
    public static final long defaultColor = c0.B_2.fromArgb(0xFF000000L);

    public static float red(long color) {
        return c0.B_2.red(color);
    }

    public static float green(long color) {
        return c0.B_2.green(color);
    }

    public static float blue(long color) {
        return c0.B_2.blue(color);
    }

    public static float alpha(long color) {
        return c0.B_2.alpha(color);
    }

    /** Color.copy(alpha = alpha) */
    public static long withAlpha(long color, float alpha) {
        return c0.B_2.c(color, alpha);
    }
}
