// Stand-in for Kotlin's kotlin.ranges.RangesKt (name used by the app's code: ranges.Ranges).
package ranges;

public final class Ranges {
    private Ranges() {}

    public static int coerceIn(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
