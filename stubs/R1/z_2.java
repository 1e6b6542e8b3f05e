// Stand-in for Kotlin's kotlin.collections.MapsKt (name used by the app's code: R1.z_2).
package R1;

import java.util.LinkedHashMap;
import java.util.Map;

public final class z_2 {
    private z_2() {}

    /** mapOf(vararg pairs). */
    @SafeVarargs
    public static <K, V> Map<K, V> q0(Q1.h_2<? extends K, ? extends V>... pairs) {
        kotlin.Pair<K, V>[] kp = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) kp[i] = new kotlin.Pair<K, V>(pairs[i].b, pairs[i].c);
        return kotlin.collections.MapsKt.mapOf(kp);
    }

    /** mapCapacity(expectedSize). */
    public static int p0(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    /** toMutableMap(): a LinkedHashMap copy. */
    public static <K, V> LinkedHashMap<K, V> r0(Map<? extends K, ? extends V> map) {
        return new LinkedHashMap<>(map);
    }
}
