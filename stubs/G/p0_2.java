// Stand-in for Compose Material's Text composable (name used by the app's code: G.p0_2): shown as a TextView.
package G;

import widgets.Views;

public final class p0_2 {
    private p0_2() {
    }

    /**
     * Text(text: String, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
     * textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)
     * with the composer, two changed words and the defaults mask (bit n set: argument n takes its default).
     */
    public static void b(String text, V.o_2 modifier, long color, long fontSize, H0.C_2 fontStyle, H0.I_2 fontWeight,
            H0.r_2 fontFamily, long letterSpacing, N0.y_2 textDecoration, N0.w_2 textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, c2.c_2 onTextLayout, Object style,
            J.m_2 composer, int changed, int changed1, int defaults) {
        show(text, modifier, overflow, softWrap, maxLines, composer, defaults);
    }

    /** Text(text: AnnotatedString, ..., inlineContent, onTextLayout, style): as {@link #b} with the inline map after minLines. */
    public static void c(C0.g_2 text, V.o_2 modifier, long color, long fontSize, H0.C_2 fontStyle, H0.I_2 fontWeight,
            H0.r_2 fontFamily, long letterSpacing, N0.y_2 textDecoration, N0.w_2 textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, java.util.Map inlineContent,
            c2.c_2 onTextLayout, Object style, J.m_2 composer, int changed, int changed1, int defaults) {
        show(text == null ? "" : text.a, modifier, overflow, softWrap, maxLines, composer, defaults);
    }

    /** The shared body of every Text name: bits 1, 11, 12, 13 of defaults are modifier, overflow, softWrap, maxLines. */
    public static void show(CharSequence text, Object modifier, int overflow, boolean softWrap, int maxLines, Object composer, int defaults) {
        if ((defaults & 2) != 0) modifier = null;
        if ((defaults & 0x800) != 0) overflow = 1;
        if ((defaults & 0x1000) != 0) softWrap = true;
        if ((defaults & 0x2000) != 0) maxLines = Integer.MAX_VALUE;
        Views.text(composer, modifier, text, maxLines, overflow, softWrap);
    }
}
