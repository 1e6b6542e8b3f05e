// Stand-in for Compose's geometry Size (name used by the app's code: geometry.Size): two floats in one long, width high.
package geometry;

public final class Size {
    private Size() {
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
