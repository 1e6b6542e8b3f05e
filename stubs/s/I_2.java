// Stand-in for Compose foundation's FlowRow (name used by the app's code: s.I_2): a row node whose content gets a FlowRowScope.
package s;

public final class I_2 {
    private I_2() {
    }

    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines, overflow, content, composer, changed) */
    public static void a(V.o_2 modifier, Object horizontalArrangement, Object verticalArrangement, int maxItems, int maxLines, Object overflow,
            Object content, Object composer, int changed) {
        compose.ComposerBase c = (compose.ComposerBase) composer;
        c.Y();
        c.l(t0.j_2.b);
        J.d_2.P(c, t0.j_2.f, new e0_2());
        J.d_2.P(c, t0.j_2.d, modifier);
        R.a_2.callBlock(content, new Object[] {Q_2.INSTANCE, c, 0});
        c.p(true);
    }
}
