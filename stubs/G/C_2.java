// Stand-in for Compose Material's Icon composable (name used by the app's code: G.C_2): a small view of one colour.
package G;

public final class C_2 {
    private C_2() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint) with the composer and changed flags. */
    public static void a(i0.f_2 imageVector, String contentDescription, V.o_2 modifier, long tint, J.m_2 composer, int changed) {
        widgets.Views.icon(composer, modifier, contentDescription, tint);
    }
}
