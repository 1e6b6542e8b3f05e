// Stand-in for Compose foundation's RowKt.rowMeasurePolicy (name used by the app's code: layout.BoxLayout): the callers pass a horizontal arrangement and a vertical alignment.
package layout;

public final class BoxLayout {
    private BoxLayout() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed) */
    public static BoxMeasurePolicy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return new BoxMeasurePolicy(compose.LayoutKind.ROW);
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed) */
    public static BoxMeasurePolicy rememberBoxMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }
}
