// Stand-in for Compose foundation's RowKt.rowMeasurePolicy (name used by the app's code: layouts.BoxLayout).
package layouts;

public final class BoxLayout {
    private BoxLayout() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed) */
    public static BoxMeasurePolicy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return new BoxMeasurePolicy(compose.LayoutKind.ROW);
    }
}
