// Stand-in for Kotlin's kotlin.collections.CollectionsKt.listOf (name used by the app's code: collect.CollectionsUtil).
package collect;

import java.util.List;

public final class CollectionsUtil {
    private CollectionsUtil() {}

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
