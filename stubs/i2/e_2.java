// Stand-in for Kotlin's kotlin.ranges.RangesKt.until and Compose's Modifier.border (name used by the app's code: i2.e_2).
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
}
