// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics (name used by the app's code: d2.i_2; a = areEqual,
// b = checkNotNull, d = checkNotNullExpressionValue, e = checkNotNullParameter).
package d2;

public final class i_2 extends intrinsics.Intrinsics {
    private i_2() {}

    public static boolean a(Object x, Object y) {
        return kotlin.jvm.internal.Intrinsics.areEqual(x, y);
    }

    public static void b(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void d(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
