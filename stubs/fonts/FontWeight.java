// Stand-in for Compose's FontWeight under a third name the app uses (fonts.FontWeight; also H0.I_2).
package fonts;

public final class FontWeight extends H0.I_2 {
    /** Normal (400) */
    public static final FontWeight normal = new FontWeight(400);
    /** SemiBold (600) */
    public static final FontWeight strong = new FontWeight(600);

    public FontWeight(int value) {
        super(value);
    }
}
