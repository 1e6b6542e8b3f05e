// Stand-in for Compose's FontWeight under a second name the app uses (font.FontWeight; also H0.I_2).
package font;

public final class FontWeight extends H0.I_2 {
    public static final Object Companion = new Object();
    public static final FontWeight Normal = new FontWeight(400);
    public static final FontWeight bold = new FontWeight(700);

    public FontWeight(int value) {
        super(value);
    }
}
