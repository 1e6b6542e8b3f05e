// Stand-in for Compose foundation's BackgroundKt/ClickableKt (name used by the app's code: androidx.compose.foundation.a_2).
package androidx.compose.foundation;

public final class a_2 {
    private a_2() {
    }

    /** background(color, shape): colours are ignored. */
    public static V.Modifier b(V.o_2 modifier, long color, Object shape) {
        return V.l_2.any(modifier);
    }

    /** clickable$default(enabled, onClickLabel, role, onClick, mask): the view becomes clickable and calls onClick. */
    public static V.Modifier e(V.o_2 modifier, boolean enabled, Object role, Object onClick, int mask) {
        if ((mask & 1) != 0) enabled = true;
        return compose.Mods.clickable(modifier, enabled, onClick);
    }
}
