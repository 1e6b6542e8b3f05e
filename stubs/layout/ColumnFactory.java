// Stand-in for Compose foundation's ColumnKt.columnMeasurePolicy (name used by the app's code: layout.ColumnFactory).
package layout;

public final class ColumnFactory {
    private ColumnFactory() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed) */
    public static ColumnMeasurePolicy columnMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return new ColumnMeasurePolicy();
    }
}
