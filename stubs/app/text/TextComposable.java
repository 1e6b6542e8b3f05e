// Stand-in for Compose Material's Text composable under a fifth name the app uses (app.text.TextComposable; also G.p0_2).
package app.text;

public final class TextComposable {
    private TextComposable() {
    }

    /** Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, ...) as G.p0_2.b. */
    public static void b(CharSequence text, Object modifier, long color, long fontSize, Object fontStyle, H0.I_2 fontWeight,
            H0.r_2 fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style,
            Object composer, int changed, int changed1, int defaults) {
        G.p0_2.show(text, modifier, overflow, softWrap, maxLines, composer, defaults);
    }
}
