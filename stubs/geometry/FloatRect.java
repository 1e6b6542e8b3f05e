// Stand-in for Compose's geometry Rect (name used by the app's code: geometry.FloatRect).
package geometry;

public final class FloatRect {
    public final float left, top, right, bottom;

    public FloatRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** translate(offset): offset is a packed Offset (x high, y low). */
    public FloatRect translate(long offset) {
        float dx = TextOffset.getX(offset);
        float dy = TextOffset.getY(offset);
        return new FloatRect(left + dx, top + dy, right + dx, bottom + dy);
    }
}
