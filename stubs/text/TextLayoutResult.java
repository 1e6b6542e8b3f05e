// Stand-in for Compose's TextLayoutResult (name used by the app's code: text.TextLayoutResult).
package text;

public class TextLayoutResult {
    public final TextLayout layout;
    /** The laid-out width and height in px. */
    public final float width;
    public final float height;

    public TextLayoutResult(TextLayout layout, float width, float height) {
        this.layout = layout;
        this.width = width;
        this.height = height;
    }

    public int getLineForVertical(float y) {
        return layout.layout.getLineForVertical((int) y);
    }

    public float getLineTop(int line) {
        return layout.layout.getLineTop(line);
    }

    public float getLineBottom(int line) {
        return layout.layout.getLineBottom(line);
    }

    /**
     * The range of characters inside rect (a TextRange); Unspecified when none. strategy 0: a character
     * counts when its box overlaps the rectangle.
     */
    public long measureRange(geometry.FloatRect rect, int granularity, int strategy) {
        android.text.Layout l = layout.layout;
        int first = -1;
        int last = -1;
        for (int line = 0; line < l.getLineCount(); line++) {
            if (l.getLineBottom(line) < rect.top || l.getLineTop(line) > rect.bottom) continue;
            for (int i = l.getLineStart(line); i < l.getLineEnd(line); i++) {
                float x = l.getPrimaryHorizontal(i);
                if (x <= rect.right && x >= rect.left) {
                    if (first < 0) first = i;
                    last = i + 1;
                }
            }
        }
        return first < 0 ? TextRange.Unspecified : ((long) first << 32) | (last & 0xFFFFFFFFL);
    }
}
