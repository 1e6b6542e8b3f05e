// Stand-in for Kotlin's kotlin.text.StringsKt (name used by the app's code: strings.StringUtils).
package strings;

public final class StringUtils {
    private StringUtils() {}

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(s, prefix, ignoreCase);
    }
}
