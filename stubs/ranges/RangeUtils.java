// Stand-in for Kotlin's kotlin.ranges.RangesKt (coerceIn, until) and Compose's Modifier.border
// (name used by the app's code: ranges.RangeUtils).
package ranges;

import kotlin.ranges.RangesKt;

public final class RangeUtils {
    private RangeUtils() {}

    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn under the name the code also uses. */
    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** until(to). */
    public static i2.d_2 range(int from, int to) {
        return i2.e_2.B(from, to);
    }

    /** Modifier.border(width, color, shape): borders are not drawn by the plain renderer. */
    public static <M> M border(M modifier, float width, long color, Object shape) {
        return i2.e_2.f(modifier, width, color, shape);
    }
}
