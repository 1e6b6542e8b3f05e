// Stand-in for Compose's AndroidParagraph (name used by the app's code: text.TextParagraph).
package text;

public final class TextParagraph {
    public final paragraph.AndroidParagraphIntrinsics intrinsics;
    public final int maxLines;
    public final boolean ellipsis;
    /** The Constraints the paragraph is laid out in. */
    public final long constraints;

    public TextParagraph(paragraph.AndroidParagraphIntrinsics intrinsics, int maxLines, boolean ellipsis, long constraints) {
        this.intrinsics = intrinsics;
        this.maxLines = maxLines;
        this.ellipsis = ellipsis;
        this.constraints = constraints;
    }
}
