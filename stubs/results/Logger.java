// Stand-in for Kotlin's kotlin.ResultKt (name used by the app's code: results.Logger).
package results;

public final class Logger {
    private Logger() {}

    /** throwOnFailure(result). */
    public static void checkResult(Object result) {
        Q1.j_2.throwOnFailure(result);
    }

    public static void throwOnFailure(Object result) {
        Q1.j_2.throwOnFailure(result);
    }

    /** createFailure(exception). */
    public static Object failureOf(Throwable exception) {
        return Q1.j_2.of(exception);
    }
}
