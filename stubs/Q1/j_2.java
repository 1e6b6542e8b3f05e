// Stand-in for Kotlin's kotlin.Result.Failure (name used by the app's code: Q1.j_2; a = the exception).
// It also answers to the other names the code checks failures by (core.Failure, core.FailureMarker,
// result.FailureMarker, app.core.FailureMarker), so every failure the helpers make is recognised.
package Q1;

public final class j_2 implements java.io.Serializable, core.Failure, core.FailureMarker, result.FailureMarker,
        app.core.FailureMarker {
    public final Throwable a;

    public j_2(Throwable exception) {
        this.a = exception;
    }

    /** createFailure(exception). */
    public static Object of(Throwable exception) {
        return new j_2(exception);
    }

    /** throwOnFailure(result): rethrows the exception of this failure or of a Kotlin Result failure. */
    public static void throwOnFailure(Object result) {
        if (result instanceof j_2) {
            sneaky(((j_2) result).a);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneaky(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public String toString() {
        return "Failure(" + a + ")";
    }
}
