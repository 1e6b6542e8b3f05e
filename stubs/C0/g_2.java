// Stand-in for Compose's AnnotatedString (name used by the app's code: C0.g_2): text with styled and annotated ranges.
package C0;

import java.util.Collections;
import java.util.List;

public class g_2 implements CharSequence {
    /** The text. */
    public final String a;
    /** The ranges (SpanStyle items and annotations such as links), each a {@link b_2}. */
    public final List<b_2> b;

    public g_2(String text, List<b_2> ranges) {
        this.a = text;
        this.b = ranges == null ? Collections.emptyList() : ranges;
    }

    /** AnnotatedString(text, spanStyles, paragraphStyles) with a defaults mask (2: no span styles, 4: no paragraph styles). */
    public g_2(String text, List<b_2> ranges, int defaults) {
        this(text, (defaults & 2) != 0 ? null : ranges);
    }

    @Override
    public int length() {
        return a.length();
    }

    @Override
    public char charAt(int index) {
        return a.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return a.subSequence(start, end);
    }

    @Override
    public String toString() {
        return a;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof g_2 && ((g_2) o).a.equals(a) && ((g_2) o).b.equals(b);
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + b.hashCode();
    }
}
