// Stand-in for Compose's Color (name used by the app's code: c0.B_2): an sRGB colour packed as ARGB in the high 32 bits.
package c0;

public final class B_2 {
    /** Color.Companion. */
    public static final Object Companion = new Object();
    /** Color.Transparent. */
    public static final long f = 0L;
    /** Color.Unspecified. */
    public static final long g = 16L;

    private B_2() {
    }

    /** Color(argb): the packed value of an sRGB ARGB int. */
    public static long fromArgb(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** Color(red, green, blue, alpha) from components 0..1 (sRGB). */
    public static long fromComponents(float red, float green, float blue, float alpha) {
        int a = Math.round(clamp(alpha) * 255f);
        int r = Math.round(clamp(red) * 255f);
        int gr = Math.round(clamp(green) * 255f);
        int b = Math.round(clamp(blue) * 255f);
        return fromArgb(((long) a << 24) | (r << 16) | (gr << 8) | b);
    }

    private static float clamp(float v) {
        return v < 0f ? 0f : (v > 1f ? 1f : v);
    }

    /** Color.toArgb(); colours of another colour space are read from their half-float components. */
    public static int toArgb(long color) {
        if ((color & 0x3FL) == 0L) {
            return (int) (color >>> 32);
        }
        float r = half((short) (color >>> 48));
        float gr = half((short) (color >>> 32));
        float b = half((short) (color >>> 16));
        float a = ((color >>> 6) & 0x3FFL) / 1023f;
        return (Math.round(clamp(a) * 255f) << 24) | (Math.round(clamp(r) * 255f) << 16)
                | (Math.round(clamp(gr) * 255f) << 8) | Math.round(clamp(b) * 255f);
    }

    private static float half(short h) {
        return android.util.Half.toFloat(h);
    }

    public static float alpha(long color) {
        return ((toArgb(color) >>> 24) & 0xFF) / 255f;
    }

    public static float red(long color) {
        return ((toArgb(color) >> 16) & 0xFF) / 255f;
    }

    public static float green(long color) {
        return ((toArgb(color) >> 8) & 0xFF) / 255f;
    }

    public static float blue(long color) {
        return (toArgb(color) & 0xFF) / 255f;
    }

    /** Color.copy(alpha = alpha). */
    public static long c(long color, float alpha) {
        int argb = toArgb(color);
        return fromArgb(((long) Math.round(clamp(alpha) * 255f) << 24) | (argb & 0xFFFFFFL));
    }
}
