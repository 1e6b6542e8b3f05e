// Stand-in for Compose's AnnotatedString.Builder.MutableRange / Range (name used by the app's code: C0.b_2).
package C0;

public class b_2 {
    public final Object a;
    public final int b;
    /** The end; Integer.MIN_VALUE while the range is still open. */
    public int c;
    public final String d;

    public b_2(Object item, int start, int end, String tag) {
        this.a = item;
        this.b = start;
        this.c = end;
        this.d = tag;
    }

    /** MutableRange(item, start, end = open, tag = "") with a defaults mask (4: end, 8: tag). */
    public b_2(Object item, int start, int end, int defaults) {
        this(item, start, (defaults & 4) != 0 ? Integer.MIN_VALUE : end, "");
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof b_2)) return false;
        b_2 r = (b_2) o;
        return java.util.Objects.equals(a, r.a) && b == r.b && c == r.c && d.equals(r.d);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b, c, d);
    }
}
