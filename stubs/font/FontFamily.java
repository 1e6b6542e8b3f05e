// Stand-in for Compose's FontFamily type under a second name the app uses (font.FontFamily; also H0.r_2).
package font;

public class FontFamily extends H0.K_2 {
    public FontFamily(String name) {
        super(name);
    }
}
