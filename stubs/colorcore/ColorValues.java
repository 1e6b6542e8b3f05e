// Stand-in for Compose's Color(red, green, blue, alpha, colorSpace) packing (name used by the app's code: colorcore.ColorValues).
package colorcore;

public final class ColorValues {
    private ColorValues() {
    }

    /**
     * sRGB (id 0): ARGB bytes in the high 32 bits. Other spaces: red, green, blue as half floats
     * (bits 63..16), alpha in 10 bits and the space id in the low 6 bits.
     */
    public static long pack(float red, float green, float blue, float alpha, app.color.ColorSpace colorSpace) {
        if (colorSpace.id == 0) {
            return c0.B_2.fromComponents(red, green, blue, alpha);
        }
        long r = android.util.Half.toHalf(red) & 0xFFFFL;
        long g = android.util.Half.toHalf(green) & 0xFFFFL;
        long b = android.util.Half.toHalf(blue) & 0xFFFFL;
        long a = (long) (Math.max(0f, Math.min(1f, alpha)) * 1023f + 0.5f);
        return (r << 48) | (g << 32) | (b << 16) | ((a & 0x3FFL) << 6) | (colorSpace.id & 0x3FL);
    }
}
