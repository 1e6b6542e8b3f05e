// Stand-in for Compose's FontWeight under a fourth name the app uses (text.FontWeight; also H0.I_2).
package text;

public final class FontWeight extends H0.I_2 {
    /** Normal (400) */
    public static final FontWeight body = new FontWeight(400);
    /** Medium (500) */
    public static final FontWeight label = new FontWeight(500);
    /** SemiBold (600) */
    public static final FontWeight title = new FontWeight(600);
    /** Bold (700) */
    public static final FontWeight value = new FontWeight(700);

    public FontWeight(int weight) {
        super(weight);
    }
}
