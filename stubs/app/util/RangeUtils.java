// Stand-in for Compose's Modifier.border as the code's RangesKt-merged helper names it (name used by the app's
// code: app.util.RangeUtils; f = border).
package app.util;

public final class RangeUtils {
    private RangeUtils() {}

    public static <M> M f(M modifier, float width, long color, Object shape) {
        return i2.e_2.f(modifier, width, color, shape);
    }
}
