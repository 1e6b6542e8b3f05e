// Stand-in for Kotlin's kotlin.text.StringsKt (name used by the app's code: text.PathUtils; truncate = take).
package text;

public final class PathUtils {
    private PathUtils() {}

    public static String take(String s, int n) {
        return kotlin.text.StringsKt.take(s, n);
    }

    public static String truncate(String s, int n) {
        return kotlin.text.StringsKt.take(s, n);
    }
}
