// Stand-in for Compose's FontWeight under a third name the app uses (fonts.FontStyleKind; also H0.I_2).
package fonts;

public final class FontStyleKind extends H0.I_2 {
    /** Normal (400) */
    public static final FontStyleKind normal = new FontStyleKind(400);
    /** SemiBold (600) */
    public static final FontStyleKind strong = new FontStyleKind(600);

    public FontStyleKind(int value) {
        super(value);
    }
}
