// Stand-in for Compose's FontFamily type under a third name the app uses (text.FontFamilyRef; also H0.r_2).
package text;

public class FontFamilyRef extends H0.K_2 {
    public FontFamilyRef(String name) {
        super(name);
    }
}
