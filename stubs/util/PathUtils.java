// Stand-in for Kotlin's kotlin.text.StringsKt (name used by the app's code: util.PathUtils).
package util;

public final class PathUtils {
    private PathUtils() {}

    public static boolean isBlank(CharSequence s) {
        return kotlin.text.StringsKt.isBlank(s);
    }
}
