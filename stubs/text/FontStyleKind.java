// Stand-in for Compose's FontWeight under a fourth name the app uses (text.FontStyleKind; also H0.I_2).
package text;

public final class FontStyleKind extends H0.I_2 {
    /** Normal (400) */
    public static final FontStyleKind body = new FontStyleKind(400);
    /** Medium (500) */
    public static final FontStyleKind label = new FontStyleKind(500);
    /** SemiBold (600) */
    public static final FontStyleKind title = new FontStyleKind(600);
    /** Bold (700) */
    public static final FontStyleKind value = new FontStyleKind(700);

    public FontStyleKind(int weight) {
        super(weight);
    }
}
