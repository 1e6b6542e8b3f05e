// Stand-in for Compose's FontWeight under a fifth name the app uses (app.text.FontWeight; also H0.I_2).
package app.text;

public final class FontWeight extends H0.I_2 {
    /** Normal (400) */
    public static final FontWeight g = new FontWeight(400);

    public FontWeight(int value) {
        super(value);
    }
}
