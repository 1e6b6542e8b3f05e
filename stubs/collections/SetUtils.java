// Stand-in for Kotlin's kotlin.collections.SetsKt (name used by the app's code: collections.SetUtils).
package collections;

import java.util.Set;

public final class SetUtils {
    private SetUtils() {}

    /** minus(element). */
    public static <T> Set<T> minus(Set<? extends T> set, T element) {
        return R1.A_2.m0(set, element);
    }
}
