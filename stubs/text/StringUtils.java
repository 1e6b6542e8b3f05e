// Stand-in for Kotlin's kotlin.text.StringsKt (name used by the app's code: text.StringUtils).
package text;

public final class StringUtils {
    private StringUtils() {}

    public static Integer toIntOrNull(String s) {
        return kotlin.text.StringsKt.toIntOrNull(s);
    }
}
