// Stand-in for Kotlin's kotlin.collections.CollectionsKt.collectionSizeOrDefault (name used by the app's code: R1.q_2).
package R1;

public final class q_2 {
    private q_2() {}

    /** collectionSizeOrDefault(10). */
    public static int a1(Iterable<?> items) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
