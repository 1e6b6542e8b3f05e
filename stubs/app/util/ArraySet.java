// Stand-in for androidx.collection.ArraySet as the code uses it: a set that keeps insertion order
// (name used by the app's code: app.util.ArraySet).
package app.util;

public final class ArraySet extends java.util.LinkedHashSet<Object> {
    public ArraySet(int capacity) {
        super(Math.max(capacity, 0));
    }
}
