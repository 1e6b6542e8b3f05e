// Stand-in for Compose's TextLayout over an Android Layout (name used by the app's code: text.TextLayout).
package text;

public class TextLayout {
    public final android.text.Layout layout;

    public TextLayout(android.text.Layout layout) {
        this.layout = layout;
    }

    public int getLineForOffset(int offset) {
        return layout.getLineForOffset(offset);
    }

    public int getLineStart(int line) {
        return layout.getLineStart(line);
    }

    /** The line's end offset; visibleEnd leaves out trailing whitespace. */
    public int getLineEnd(int line, boolean visibleEnd) {
        return visibleEnd ? layout.getLineVisibleEnd(line) : layout.getLineEnd(line);
    }

    /** 1 for right-to-left runs, 0 otherwise. */
    public int getRunDirection(int offset) {
        return layout.isRtlCharAt(offset) ? 1 : 0;
    }

    /** The bidi level parity at offset: 1 right-to-left, 0 left-to-right. */
    public int getBidiLevel(int offset) {
        return layout.isRtlCharAt(offset) ? 1 : 0;
    }
}
