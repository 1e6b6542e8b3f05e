// Stand-in for Compose's FontWeight under a fifth name the app uses (app.text.FontStyleKind; also H0.I_2).
package app.text;

public final class FontStyleKind extends H0.I_2 {
    /** Normal (400) */
    public static final FontStyleKind g = new FontStyleKind(400);

    public FontStyleKind(int value) {
        super(value);
    }
}
