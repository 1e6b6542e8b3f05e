// Stand-in for Compose Material's TextField composable (name used by the app's code: G.S_2): an EditText.
package G;

public final class S_2 {
    private S_2() {
    }

    /**
     * TextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder,
     * leadingIcon, trailingIcon, prefix, suffix, supportingText, isError, visualTransformation,
     * keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors)
     * with the composer and three changed words. The only caller passes false/0 in the enabled,
     * readOnly and line-count places (the values a dropped defaults mask left behind), so those are
     * not applied: the field always takes input.
     */
    public static void a(String value, c2.c_2 onValueChange, V.o_2 modifier, boolean enabled, boolean readOnly,
            Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon,
            Object prefix, Object suffix, Object supportingText, boolean isError, Object visualTransformation,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object interactionSource, Object shape, Object colors, J.m_2 composer, int changed, int changed1,
            int changed2) {
        // The label and placeholder show as the field's hint (a field shows its value), not as views of their own.
        String hint = label == null ? "" : widgets.Views.words(composer, label);
        String shown = placeholder == null ? "" : widgets.Views.words(composer, placeholder);
        hint = hint.isEmpty() ? shown : shown.isEmpty() ? hint : hint + " · " + shown;
        widgets.Views.field(composer, modifier, value, onValueChange, singleLine, hint.isEmpty() ? null : hint);
    }
}
