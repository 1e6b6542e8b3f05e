// Stand-in for Compose's geometry Size (name used by the app's code: geometry.Size): two floats in one long, width high.
package geometry;

public final class Size {
    private Size() {
    }

    /** Size(width, height): both floats packed in one long, width in the high half. */
    public static long Size(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
