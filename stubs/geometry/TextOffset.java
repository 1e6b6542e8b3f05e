// Stand-in for Compose's geometry Offset (name used by the app's code: geometry.TextOffset): x and y floats in one long.
package geometry;

public final class TextOffset {
    private TextOffset() {
    }

    public static final Object Companion = new Object();

    public static float getX(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float getY(long offset) {
        return Float.intBitsToFloat((int) offset);
    }
}
