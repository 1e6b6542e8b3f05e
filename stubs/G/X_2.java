// Stand-in for Compose Material's TextButton composable (name used by the app's code: G.X_2): a clickable row.
package G;

public final class X_2 {
    private X_2() {
    }

    /**
     * TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
     * interactionSource, content) with the composer, changed flags and defaults mask.
     */
    public static void c(c2.a_2 onClick, V.o_2 modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, c2.f_2 content, J.m_2 composer,
            int changed, int defaults) {
        if ((defaults & 2) != 0) modifier = null;
        if ((defaults & 4) != 0) enabled = true;
        widgets.Views.button(composer, modifier, onClick, enabled, content);
    }
}
