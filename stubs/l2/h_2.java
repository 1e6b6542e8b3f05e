// Stand-in for Kotlin's kotlin.text.StringsKt (CharSequence/String helpers; name used by the app's code: l2.h_2).
package l2;

import java.util.List;
import kotlin.text.StringsKt;

public final class h_2 {
    private h_2() {}

    /** contains(other, ignoreCase). */
    public static boolean C(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    /** contains(char). */
    public static boolean D(CharSequence s, char c) {
        return StringsKt.contains(s, c, false);
    }

    /** drop(n). */
    public static String F(String s, int n) {
        return StringsKt.drop(s, n);
    }

    /** dropLast(5): the name without its ".gguf" ending (callers check the ending first). */
    public static String G(String s) {
        return StringsKt.dropLast(s, 5);
    }

    /** indexOf$default(char, startIndex, ignoreCase, mask): bit 1 = startIndex, bit 2 = ignoreCase default. */
    public static int J(CharSequence s, char c, int startIndex, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) startIndex = 0;
        if ((mask & 4) != 0) ignoreCase = false;
        return StringsKt.indexOf(s, c, startIndex, ignoreCase);
    }

    /** indexOf$default(string, startIndex, ignoreCase, mask): bit 1 = startIndex, bit 2 = ignoreCase default. */
    public static int K(CharSequence s, String str, int startIndex, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) startIndex = 0;
        if ((mask & 4) != 0) ignoreCase = false;
        return StringsKt.indexOf(s, str, startIndex, ignoreCase);
    }

    /** isBlank(). */
    public static boolean L(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    /** removePrefix(prefix). */
    public static String O(String s, CharSequence prefix) {
        return StringsKt.removePrefix(s, prefix);
    }

    /** split(delimiter, ignoreCase, limit) with one delimiter. */
    public static List<String> P(int limit, CharSequence s, String delimiter, boolean ignoreCase) {
        return StringsKt.split(s, new String[]{delimiter}, ignoreCase, limit);
    }

    /** split(vararg delimiters). */
    public static List<String> Q(CharSequence s, String[] delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }

    /** contains("..") : a name that could step out of its folder. */
    public static boolean R(String s) {
        return StringsKt.contains(s, "..", false);
    }

    /** substringAfterLast(delimiter) (the whole string when the delimiter is missing). */
    public static String T(String s, char delimiter) {
        return StringsKt.substringAfterLast(s, delimiter, s);
    }

    /** take(n). */
    public static String U(String s, int n) {
        return StringsKt.take(s, n);
    }

    /** trim(). */
    public static CharSequence V(CharSequence s) {
        return StringsKt.trim(s);
    }

    /** trimEnd(). */
    public static CharSequence W(CharSequence s) {
        return StringsKt.trimEnd(s);
    }
}
