// Stand-in for Kotlin's kotlin.ResultKt (name used by the app's code: app.util.Logger).
package app.util;

public final class Logger {
    private Logger() {}

    public static void throwOnFailure(Object result) {
        Q1.j_2.throwOnFailure(result);
    }
}
