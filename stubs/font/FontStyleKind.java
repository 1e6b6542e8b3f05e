// Stand-in for Compose's FontWeight under a second name the app uses (font.FontStyleKind; also H0.I_2).
package font;

public final class FontStyleKind extends H0.I_2 {
    public static final Object Companion = new Object();
    public static final FontStyleKind Normal = new FontStyleKind(400);
    public static final FontStyleKind bold = new FontStyleKind(700);

    public FontStyleKind(int value) {
        super(value);
    }
}
