// Stand-in for Kotlin's kotlin.text.StringsKt (name used by the app's code: strings.PathUtils).
package strings;

import kotlin.text.StringsKt;

public final class PathUtils {
    private PathUtils() {}

    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    /** contains(char). */
    public static boolean containsChar(CharSequence s, char c) {
        return StringsKt.contains(s, c, false);
    }

    /** trim(). */
    public static CharSequence normalize(CharSequence s) {
        return StringsKt.trim(s);
    }

    public static CharSequence trim(CharSequence s) {
        return StringsKt.trim(s);
    }
}
