// Stand-in for Compose's LinkAnnotation.Url (name used by the app's code: C0.m_2).
package C0;

public class m_2 implements text.LinkAnnotation {
    public final String a;
    public final Object b;
    public final Object c;

    public m_2(String url, Object styles, Object linkInteractionListener) {
        this.a = url;
        this.b = styles;
        this.c = linkInteractionListener;
    }

    /** LinkAnnotation.Url(url, styles = null, linkInteractionListener = null) with a defaults mask (2, 4). */
    public m_2(String url, Object styles, int defaults) {
        this(url, (defaults & 2) != 0 ? null : styles, null);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof m_2 && ((m_2) o).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
