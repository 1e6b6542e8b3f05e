// Stand-in for Kotlin's kotlin.ResultKt (name used by the app's code: L.e_2; n0 = throwOnFailure, t = createFailure).
package L;

public final class e_2 {
    private e_2() {}

    public static void n0(Object result) {
        Q1.j_2.throwOnFailure(result);
    }

    public static Object t(Throwable exception) {
        return Q1.j_2.of(exception);
    }
}
