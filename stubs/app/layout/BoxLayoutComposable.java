// Stand-in for Compose foundation's BoxKt (name used by the app's code: app.layout.BoxLayoutComposable).
package app.layout;

public final class BoxLayoutComposable {
    private BoxLayoutComposable() {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static LayoutMeasurePolicy e(Object alignment, boolean propagateMinConstraints) {
        return new LayoutMeasurePolicy(compose.LayoutKind.BOX);
    }
}
