// Stand-in for Kotlin's kotlin.text.Regex (name used by the app's code: l2.e_2).
package l2;

import java.util.regex.Pattern;

public final class e_2 {
    public final kotlin.text.Regex a;
    /** The underlying java.util.regex pattern. */
    public final Pattern b;

    public e_2(String pattern) {
        this.a = new kotlin.text.Regex(pattern);
        this.b = a.toPattern();
    }

    /** find(input) from index 0: the first match, or null. */
    public static A1.a_2 a(e_2 regex, CharSequence input) {
        kotlin.text.MatchResult m = regex.a.find(input, 0);
        return m == null ? null : new A1.a_2(m);
    }
}
