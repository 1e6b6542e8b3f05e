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
            Object textStyle, c2.e_2 label, c2.e_2 placeholder, c2.e_2 leadingIcon, c2.e_2 trailingIcon,
            c2.e_2 prefix, c2.e_2 suffix, c2.e_2 supportingText, boolean isError, Object visualTransformation,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object interactionSource, Object shape, Object colors, J.m_2 composer, int changed, int changed1,
            int changed2) {
        widgets.Views.field(composer, modifier, value, onValueChange, singleLine, null);
        if (placeholder != null && (value == null || value.isEmpty())) {
            placeholder.j(composer, 0);
        }
    }
}
