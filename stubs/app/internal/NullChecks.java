// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics null checks (name used by the app's code: app.internal.NullChecks).
package app.internal;

public final class NullChecks {
    private NullChecks() {}

    /** checkNotNull(value). */
    public static void requireNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /** checkNotNullParameter(value, name). */
    public static void requireParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkNotNullExpressionValue(value, expression). */
    public static void requireValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
