// Stand-in for a Compose Font with its weight and style (name used by the app's code: font.FontSpec).
package font;

public class FontSpec implements Font {
    /** The font's weight. */
    public final FontWeight kind;
    /** The font's FontStyle: 0 Normal, 1 Italic. */
    public final int style;

    public FontSpec(FontWeight kind, int style) {
        this.kind = kind;
        this.style = style;
    }
}
