// Stand-in for Kotlin's kotlin.ResultKt (name used by the app's code: runtime.Logger).
package runtime;

public final class Logger {
    private Logger() {}

    public static Object createFailure(Throwable exception) {
        return Q1.j_2.of(exception);
    }

    public static void throwOnFailure(Object result) {
        Q1.j_2.throwOnFailure(result);
    }
}
