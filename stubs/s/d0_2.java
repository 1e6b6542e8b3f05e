// Stand-in for Compose foundation's RowKt.rowMeasurePolicy (name used by the app's code: s.d0_2).
package s;

public final class d0_2 {
    private d0_2() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed) */
    public static e0_2 a(Object arrangement, Object alignment, Object composer, int changed) {
        return new e0_2();
    }
}
