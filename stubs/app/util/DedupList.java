// Stand-in for androidx.collection.ArraySet as the code uses it: a set that keeps insertion order
// (name used by the app's code: app.util.DedupList).
package app.util;

public final class DedupList extends java.util.LinkedHashSet<Object> {
    public DedupList(int capacity) {
        super(Math.max(capacity, 0));
    }
}
