// Stand-in for Kotlin's kotlin.collections.CollectionsKt list builders (name used by the app's code: R1.p_2;
// X0 = listOf(vararg), Z0 = emptyList).
package R1;

import java.util.List;

public final class p_2 {
    private p_2() {}

    @SafeVarargs
    public static <T> List<T> X0(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static <T> List<T> Z0() {
        return kotlin.collections.CollectionsKt.emptyList();
    }
}
