// Stand-in for Compose foundation's LazyListIntervalContent as list scope (name used by the app's code: t.f_2); LazyColumn/LazyRow render every item into one LinearLayout.
package t;

import compose.ComposerBase;
import lazyitems.LazyListBuilder;

public class f_2 extends lazylist.ListBuilderScope {
    /** The intervals (same object as intervals). */
    public final LazyListBuilder a = intervals;

    /**
     * LazyColumn / LazyRow: runs content (a one-argument function of this scope) and composes every item
     * in order, each with its key as the group's data key, into a column (or row) node.
     */
    public static void lazyList(Object composer, V.o_2 modifier, boolean horizontal, Object content) {
        ComposerBase c = (ComposerBase) composer;
        f_2 scope = new f_2();
        LazyListBuilder.call1(content, scope);
        c.Y();
        c.l(t0.j_2.b);
        J.d_2.P(c, t0.j_2.f, horizontal ? new s.e0_2() : new s.t_2());
        J.d_2.P(c, t0.j_2.d, modifier);
        for (LazyListBuilder.Interval in : scope.a.intervals) {
            for (int i = 0; i < in.count; i++) {
                Object key = in.spec.key != null ? LazyListBuilder.call1(in.spec.key, i) : null;
                c.startGroup(-1, key);
                R.a_2.callBlock(in.spec.item, new Object[] {c_2.INSTANCE, i, c, 0});
                c.endGroup();
            }
        }
        c.p(true);
    }
}
