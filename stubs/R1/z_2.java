// Stand-in for Kotlin's kotlin.collections.MapsKt (name used by the app's code: R1.z_2).
package R1;

import java.util.LinkedHashMap;
import java.util.Map;

public final class z_2 {
    private z_2() {}

    /** toMutableMap(): a LinkedHashMap copy. */
    public static <K, V> LinkedHashMap<K, V> r0(Map<? extends K, ? extends V> map) {
        return new LinkedHashMap<>(map);
    }
}
