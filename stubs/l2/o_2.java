// Stand-in for Kotlin's kotlin.text.StringsKt (String helpers of StringsJVM/StringNumberConversions; name used by the app's code: l2.o_2).
package l2;

import kotlin.text.StringsKt;

public final class o_2 {
    private o_2() {}

    /** toIntOrNull(). */
    public static Integer A(String s) {
        return StringsKt.toIntOrNull(s);
    }

    /** toLongOrNull(). */
    public static Long B(String s) {
        return StringsKt.toLongOrNull(s);
    }

    /** endsWith(suffix, ignoreCase). */
    public static boolean u(String s, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(s, suffix, ignoreCase);
    }

    /** replace(oldValue, newValue). */
    public static String x(String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, false);
    }

    /** startsWith(prefix, startIndex, ignoreCase). */
    public static boolean y(int startIndex, String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, startIndex, ignoreCase);
    }

    /** startsWith(prefix, ignoreCase). */
    public static boolean z(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }
}
