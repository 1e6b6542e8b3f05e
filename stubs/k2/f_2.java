// Stand-in for Compose foundation's ScrollKt (name used by the app's code: k2.f_2): rememberScrollState and verticalScroll.
package k2;

public final class f_2 {
    private f_2() {
    }

    /** rememberScrollState(): a holder remembered at this place (the ScrollView keeps the real position). */
    public static Object l(Object composer) {
        compose.ComposerImpl c = (compose.ComposerImpl) composer;
        Object v = c.K();
        if (v == J.l_2.b) {
            v = new Object();
            c.e0(v);
        }
        return v;
    }

    /** verticalScroll(state): the view is wrapped in a ScrollView. */
    public static V.Modifier j(V.o_2 modifier, Object state) {
        return compose.Mods.then(modifier, compose.Mod.of(compose.Mod.VSCROLL));
    }

    /** verticalScroll$default(state) */
    public static V.Modifier q(V.o_2 modifier, Object state) {
        return j(modifier, state);
    }
}
