// Stand-in for Kotlin's kotlin.ResultKt.throwOnFailure (name used by the app's code: util.ResultUtils).
package util;

public final class ResultUtils {
    private ResultUtils() {}

    public static void throwOnFailure(Object result) {
        Q1.j_2.throwOnFailure(result);
    }
}
