// Stand-in for Kotlin's kotlin.ResultKt (createFailure, throwOnFailure) and Compose's geometry Size(width, height)
// packing (name used by the app's code: support.Logger).
package support;

public final class Logger {
    private Logger() {}

    public static Object createFailure(Throwable exception) {
        return Q1.j_2.of(exception);
    }

    public static void throwOnFailure(Object result) {
        Q1.j_2.throwOnFailure(result);
    }

    /** Size(width, height): both floats packed in one long, width in the high half. */
    public static long Size(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
