// Stand-in for Kotlin's kotlin.text.StringsKt (name used by the app's code: text.Strings).
package text;

import kotlin.text.StringsKt;

public final class Strings {
    private Strings() {}

    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static CharSequence trim(CharSequence s) {
        return StringsKt.trim(s);
    }

    public static String trimIndent(String s) {
        return StringsKt.trimIndent(s);
    }
}
