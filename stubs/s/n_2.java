// Stand-in for Compose foundation's BoxKt (name used by the app's code: s.n_2): Box measure policy and the content-less Box.
package s;

public final class n_2 {
    private n_2() {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static r0.L_2 e(Object alignment, boolean propagateMinConstraints) {
        return new r0.L_2(compose.LayoutKind.BOX);
    }

    /** Box(modifier, composer, changed): an empty box. */
    public static void a(V.o_2 modifier, Object composer, int changed) {
        compose.ComposerImpl c = (compose.ComposerImpl) composer;
        c.Y();
        c.l(t0.j_2.b);
        J.d_2.P(c, t0.j_2.f, e(null, false));
        J.d_2.P(c, t0.j_2.d, modifier);
        c.p(true);
    }
}
