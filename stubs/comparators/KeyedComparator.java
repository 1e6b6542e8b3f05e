// Stand-in for the code's kind-numbered comparators of usage-summary entries (name used by the app's code:
// comparators.KeyedComparator). Kind 3 orders day entries by their "day" key (oldest first); kind 4 orders
// session entries by "last_seen" (most recent first).
package comparators;

import java.util.Comparator;
import org.json.JSONObject;

public final class KeyedComparator implements Comparator<Object> {
    public final int kind;

    public KeyedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        JSONObject x = (JSONObject) a;
        JSONObject y = (JSONObject) b;
        if (kind == 3) return kotlin.comparisons.ComparisonsKt.compareValues(x.optString("day"), y.optString("day"));
        return Long.compare(y.optLong("last_seen"), x.optLong("last_seen"));
    }
}
