// Stand-in for Kotlin's kotlin.collections.CollectionsKt.collectionSizeOrDefault as the locale code calls it
// (name used by the app's code: collections.LocaleUtils; systemLocales = the capacity for the mapped list).
package collections;

public final class LocaleUtils {
    private LocaleUtils() {}

    /** collectionSizeOrDefault(10): the size of a collection, else 10. */
    public static int systemLocales(Object items) {
        return items instanceof java.util.Collection ? ((java.util.Collection<?>) items).size() : 10;
    }
}
