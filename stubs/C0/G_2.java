// Stand-in for Compose's SpanStyle (name used by the app's code: C0.G_2); kept as data, not drawn.
package C0;

public class G_2 {
    public final long color;
    public final long fontSize;
    public final H0.I_2 fontWeight;
    public final H0.C_2 fontStyle;
    public final Object fontSynthesis;
    public final H0.r_2 fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final Object baselineShift;
    public final Object textGeometricTransform;
    public final Object localeList;
    public final long background;
    public final N0.y_2 textDecoration;
    public final Object shadow;

    /**
     * SpanStyle(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
     * letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow)
     * with a defaults mask (bit n set: argument n takes its default, which is the unspecified value).
     */
    public G_2(long color, long fontSize, H0.I_2 fontWeight, H0.C_2 fontStyle, Object fontSynthesis,
            H0.r_2 fontFamily, String fontFeatureSettings, long letterSpacing, Object baselineShift,
            Object textGeometricTransform, Object localeList, long background, N0.y_2 textDecoration,
            Object shadow, int defaults) {
        this.color = (defaults & 1) != 0 ? c0.B_2.g : color;
        this.fontSize = (defaults & 2) != 0 ? K1.W_2.UNSPECIFIED : fontSize;
        this.fontWeight = (defaults & 4) != 0 ? null : fontWeight;
        this.fontStyle = (defaults & 8) != 0 ? null : fontStyle;
        this.fontSynthesis = (defaults & 16) != 0 ? null : fontSynthesis;
        this.fontFamily = (defaults & 32) != 0 ? null : fontFamily;
        this.fontFeatureSettings = (defaults & 64) != 0 ? null : fontFeatureSettings;
        this.letterSpacing = (defaults & 128) != 0 ? K1.W_2.UNSPECIFIED : letterSpacing;
        this.baselineShift = (defaults & 256) != 0 ? null : baselineShift;
        this.textGeometricTransform = (defaults & 512) != 0 ? null : textGeometricTransform;
        this.localeList = (defaults & 1024) != 0 ? null : localeList;
        this.background = (defaults & 2048) != 0 ? c0.B_2.g : background;
        this.textDecoration = (defaults & 4096) != 0 ? null : textDecoration;
        this.shadow = (defaults & 8192) != 0 ? null : shadow;
    }
}
