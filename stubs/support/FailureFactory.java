// Stand-in for Kotlin's kotlin.ResultKt.createFailure (name used by the app's code: support.FailureFactory).
package support;

public final class FailureFactory {
    private FailureFactory() {}

    public static Object createFailure(Throwable exception) {
        return Q1.j_2.of(exception);
    }
}
