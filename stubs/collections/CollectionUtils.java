// Stand-in for Kotlin's kotlin.collections.CollectionsKt (name used by the app's code: collections.CollectionUtils).
package collections;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {}

    /** joinToString$default(separator, prefix, postfix, transform, mask); see R1.o_2.k1. */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Object transform, int mask) {
        return R1.o_2.k1(items, separator, prefix, postfix, transform, mask);
    }

    /** take(n). */
    @SuppressWarnings("unchecked")
    public static List<Object> take(int n, Iterable<?> items) {
        return CollectionsKt.take((Iterable<Object>) items, n);
    }

    @SuppressWarnings("unchecked")
    public static List<Object> sortedWith(Iterable<?> items, Comparator<?> comparator) {
        return CollectionsKt.sortedWith((Iterable<Object>) items, (Comparator<Object>) comparator);
    }

    @SuppressWarnings("unchecked")
    public static List<Object> toList(Iterable<?> items) {
        return CollectionsKt.toList((Iterable<Object>) items);
    }

    @SuppressWarnings("unchecked")
    public static List<Object> toMutableList(java.util.Collection<?> items) {
        return CollectionsKt.toMutableList((java.util.Collection<Object>) items);
    }
}
