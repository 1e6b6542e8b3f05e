// Stand-in for Kotlin's kotlin.collections.CollectionsKt (name used by the app's code: R1.o_2).
package R1;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class o_2 {
    private o_2() {}

    /**
     * joinToString$default(separator, prefix, postfix, transform, mask): mask bit 1 = prefix, bit 2 = postfix,
     * bit 5 = transform take their defaults ("", "", none); limit and truncated always keep theirs.
     */
    @SuppressWarnings("unchecked")
    public static String k1(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Object transform, int mask) {
        if ((mask & 1) != 0 || separator == null) separator = ", ";
        if ((mask & 2) != 0 || prefix == null) prefix = "";
        if ((mask & 4) != 0 || postfix == null) postfix = "";
        kotlin.jvm.functions.Function1<Object, CharSequence> f =
                (mask & 32) != 0 ? null : (kotlin.jvm.functions.Function1<Object, CharSequence>) transform;
        return CollectionsKt.joinToString((Iterable<Object>) items, separator, prefix, postfix, -1, "...", f);
    }

    /** plus(element). */
    public static List<Object> o1(Collection<?> items, Object element) {
        @SuppressWarnings("unchecked")
        Collection<Object> c = (Collection<Object>) items;
        return CollectionsKt.plus(c, element);
    }

    /** toList(). */
    public static List<Object> p1(Iterable<?> items) {
        @SuppressWarnings("unchecked")
        Iterable<Object> it = (Iterable<Object>) items;
        return CollectionsKt.toList(it);
    }

    /** toList(). */
    public static List<Object> t1(Iterable<?> items) {
        return p1(items);
    }
}
