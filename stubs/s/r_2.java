// Stand-in for Compose foundation's ColumnKt.columnMeasurePolicy (name used by the app's code: s.r_2).
package s;

public final class r_2 {
    private r_2() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed) */
    public static t_2 a(Object arrangement, Object alignment, Object composer, int changed) {
        return new t_2();
    }
}
