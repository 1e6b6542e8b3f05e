// Stand-in for Kotlin's kotlin.text.StringsKt indexOf with its defaults (name used by the app's code: l2.h_2).
package l2;

import kotlin.text.StringsKt;

public final class h_2 {
    private h_2() {}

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
}
