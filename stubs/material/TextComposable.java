// Stand-in for Compose Material's Text composable under a second name the app uses (material.TextComposable; also G.p0_2).
package material;

public final class TextComposable {
    private TextComposable() {
    }

    /** Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, ...) as G.p0_2.b. */
    public static void Text(CharSequence text, Object modifier, long color, long fontSize, Object fontStyle, H0.I_2 fontWeight,
            H0.r_2 fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style,
            Object composer, int changed, int changed1, int defaults) {
        G.p0_2.show(text, modifier, overflow, softWrap, maxLines, composer, defaults);
    }

    /** The same Text under the name the settings screen uses. */
    public static void text(CharSequence text, Object modifier, long color, long fontSize, Object fontStyle, H0.I_2 fontWeight,
            H0.r_2 fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style,
            Object composer, int changed, int changed1, int defaults) {
        G.p0_2.show(text, modifier, overflow, softWrap, maxLines, composer, defaults);
    }
}
