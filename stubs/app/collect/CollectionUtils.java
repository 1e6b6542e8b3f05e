// Stand-in for Kotlin's kotlin.collections.CollectionsKt (name used by the app's code: app.collect.CollectionUtils).
package app.collect;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {}

    /** take(n). */
    @SuppressWarnings("unchecked")
    public static List<Object> limit(int n, Iterable<?> items) {
        return CollectionsKt.take((Iterable<Object>) items, n);
    }

    /** plus(elements). */
    @SuppressWarnings("unchecked")
    public static List<Object> concat(Collection<?> items, Iterable<?> more) {
        return CollectionsKt.plus((Collection<Object>) items, (Iterable<Object>) more);
    }

    /** joinToString$default(separator, prefix, postfix, transform, mask); see R1.o_2.k1. */
    public static String join(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Object transform, int mask) {
        return R1.o_2.k1(items, separator, prefix, postfix, transform, mask);
    }
}
