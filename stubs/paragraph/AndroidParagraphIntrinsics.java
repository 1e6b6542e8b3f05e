// Stand-in for Compose's AndroidParagraphIntrinsics (name used by the app's code: paragraph.AndroidParagraphIntrinsics): what a paragraph is made from.
package paragraph;

import java.util.List;

public final class AndroidParagraphIntrinsics {
    public final String text;
    public final text.StyledText style;
    public final List spanStyles;
    public final List placeholders;
    public final font.FontFamilyResolver fontFamilyResolver;
    public final Object density;

    public AndroidParagraphIntrinsics(String text, text.StyledText style, List spanStyles, List placeholders,
            font.FontFamilyResolver fontFamilyResolver, Object density) {
        this.text = text;
        this.style = style;
        this.spanStyles = spanStyles;
        this.placeholders = placeholders;
        this.fontFamilyResolver = fontFamilyResolver;
        this.density = density;
    }
}
