// Stand-in for Kotlin's kotlin.ranges.RangesKt (coerceIn, coerceAtLeast, until), CharsKt.isWhitespace and
// Compose's Modifier.border (name used by the app's code: i2.e_2).
package i2;

import kotlin.ranges.RangesKt;

public final class e_2 {
    private e_2() {}

    /** until(to): the range from..to-1. */
    public static d_2 B(int from, int to) {
        return new d_2(RangesKt.until(from, to));
    }

    /**
     * Modifier.border(width, color, shape). The plain renderer draws no borders (colours and shapes are
     * accepted and ignored), so the modifier is handed back as it is.
     */
    public static <M> M f(M modifier, float width, long color, Object shape) {
        return modifier;
    }

    /** coerceAtLeast(minimum). */
    public static long i(long value, long minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    public static double k(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float l(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int m(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long n(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** Char.isWhitespace(). */
    public static boolean t(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }
}
