// Stand-in for Kotlin's kotlin.collections.CollectionsKt.collectionSizeOrDefault (name used by the app's code:
// collections.CollectionSizes).
package collections;

public final class CollectionSizes {
    private CollectionSizes() {}

    /** collectionSizeOrDefault(10). */
    public static int sizeOrDefault(Iterable<?> items) {
        return R1.q_2.a1(items);
    }
}
