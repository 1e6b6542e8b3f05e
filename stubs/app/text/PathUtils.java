// Stand-in for Kotlin's kotlin.text.StringsKt (name used by the app's code: app.text.PathUtils).
package app.text;

import kotlin.text.StringsKt;

public final class PathUtils {
    private PathUtils() {}

    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    /** substringAfterLast(delimiter) (the whole string when the delimiter is missing). */
    public static String substringAfterLast(String s, char delimiter) {
        return StringsKt.substringAfterLast(s, delimiter, s);
    }
}
