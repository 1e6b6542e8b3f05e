// Stand-in for Compose's TextStyle as the paragraph helpers take it (name used by the app's code: text.StyledText).
package text;

public class StyledText extends app.text.StyledText {
    public StyledText(long color, long fontSize, H0.I_2 fontWeight) {
        super(color, fontSize, fontWeight);
    }
}
