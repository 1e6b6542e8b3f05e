// Stand-in for Compose's TextStyle (name used by the app's code: app.text.StyledText); kept as data, not drawn.
package app.text;

public class StyledText {
    public final long color;
    public final long fontSize;
    public final H0.I_2 fontWeight;

    public StyledText(long color, long fontSize, H0.I_2 fontWeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }

    /**
     * TextStyle.copy(color, fontSize, fontWeight, fontStyle, letterSpacing, lineHeight, textAlign,
     * textDecoration) with a defaults mask (bit n set: keep this style's value).
     */
    public static StyledText a(StyledText style, long color, long fontSize, H0.I_2 fontWeight, Object fontStyle,
            long letterSpacing, long lineHeight, Object textAlign, Object textDecoration, int defaults) {
        return new StyledText((defaults & 1) != 0 ? style.color : color, (defaults & 2) != 0 ? style.fontSize : fontSize,
                (defaults & 4) != 0 ? style.fontWeight : fontWeight);
    }
}
