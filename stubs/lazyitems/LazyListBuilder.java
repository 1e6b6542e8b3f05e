// Stand-in for Compose foundation's LazyListIntervalContent / MutableIntervalList (name used by the app's code: lazyitems.LazyListBuilder): the item intervals a lazy list's content adds.
package lazyitems;

import java.util.ArrayList;
import java.util.List;

public class LazyListBuilder {
    /** One interval: count items sharing key, type and item content (A1.a_2 fields key, type, item). */
    public static final class Interval {
        public final int start;
        public final int count;
        public final A1.a_2 spec;

        Interval(int start, int count, A1.a_2 spec) {
            this.start = start;
            this.count = count;
            this.spec = spec;
        }
    }

    public final List<Interval> intervals = new ArrayList<>();
    private int size;

    /** addInterval(size, value): an empty interval adds nothing. */
    public void a(int count, A1.a_2 spec) {
        if (count < 0) {
            throw new IllegalArgumentException("size should be >=0, but was " + count);
        }
        if (count == 0) {
            return;
        }
        intervals.add(new Interval(size, count, spec));
        size += count;
    }

    public void addInterval(int count, A1.a_2 spec) {
        a(count, spec);
    }

    public void add(int count, A1.a_2 spec) {
        a(count, spec);
    }

    /** Total number of items. */
    public int size() {
        return size;
    }

    /** Calls a one-argument function of any kind the app's code uses. */
    public static Object call1(Object f, Object arg) {
        if (f instanceof c2.c_2) return ((c2.c_2) f).k(arg);
        if (f instanceof app.func.Func1) return ((app.func.Func1) f).call(arg);
        return ((kotlin.jvm.functions.Function1) f).invoke(arg);
    }
}
