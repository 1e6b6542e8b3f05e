// Stand-in for Compose's packed ColorModel value helpers (name used by the app's code: app.color.ColorSpaceUtils).
package app.color;

public final class ColorSpaceUtils {
    /** A colour model packs its component count in the high 32 bits and its kind in the low bits. */
    public static final long MODEL_RGB = (3L << 32) | 0L;
    public static final long MODEL_XYZ = (3L << 32) | 1L;
    public static final long MODEL_LAB = (3L << 32) | 2L;
    public static final long MODEL_CMYK = (4L << 32) | 3L;

    private ColorSpaceUtils() {
    }

    public static boolean modelEquals(long a, long b) {
        return a == b;
    }

    public static String modelName(long model) {
        if (model == MODEL_RGB) return "Rgb";
        if (model == MODEL_XYZ) return "Xyz";
        if (model == MODEL_LAB) return "Lab";
        if (model == MODEL_CMYK) return "Cmyk";
        return "Unknown";
    }
}
