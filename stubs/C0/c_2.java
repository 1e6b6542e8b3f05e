// Stand-in for Compose's AnnotatedString.Builder (name used by the app's code: C0.c_2).
package C0;

import java.util.ArrayList;

public class c_2 {
    /** The text built so far. */
    public final StringBuilder a = new StringBuilder();
    /** The stack of ranges still open (pushed styles and annotations); pop() closes the last. */
    public final ArrayList<b_2> d = new ArrayList<>();
    /** Every range, styles and annotations, in the order they were added. */
    public final ArrayList<b_2> e = new ArrayList<>();

    public c_2() {
    }

    /** append(Char) */
    public void b(char c) {
        a.append(c);
    }

    /** append(CharSequence, start, end) */
    public void d(CharSequence text, int start, int end) {
        a.append(text, start, end);
    }

    /** pop(): closes the innermost open range at the current length. */
    public void e() {
        if (d.isEmpty()) {
            throw new IllegalStateException("Nothing to pop.");
        }
        d.remove(d.size() - 1).c = a.length();
    }

    /** pushStyle(SpanStyle): opens a style range at the current length; returns its stack index. */
    public int f(G_2 style) {
        b_2 r = new b_2(style, a.length(), Integer.MIN_VALUE, "");
        d.add(r);
        e.add(r);
        return d.size() - 1;
    }

    /** toAnnotatedString(): ranges still open end at the text's end. */
    public g_2 g() {
        String text = a.toString();
        ArrayList<b_2> ranges = new ArrayList<>(e.size());
        for (b_2 r : e) {
            ranges.add(new b_2(r.a, r.b, r.c == Integer.MIN_VALUE ? text.length() : r.c, r.d));
        }
        return new g_2(text, ranges);
    }
}
