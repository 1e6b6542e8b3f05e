// Stand-in for Kotlin's kotlin.collections.MapsKt (name used by the app's code: collections.MapUtils).
package collections;

public final class MapUtils {
    private MapUtils() {}

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
