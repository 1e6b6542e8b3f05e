// Stand-in for Compose foundation's SizeKt (name used by the app's code: androidx.compose.foundation.layout.c_2).
package androidx.compose.foundation.layout;

import compose.Mod;
import compose.Mods;

public final class c_2 {
    private c_2() {
    }

    /** FillWholeMaxSize: the fillMaxSize() element. */
    public static final V.Modifier b = d(V.o_2.Companion);

    /** heightIn$default(min, max, mask): bit 1 leaves min unset, bit 2 max; the minimum height is applied. */
    public static V.Modifier g(V.o_2 modifier, float min, float max, int mask) {
        if ((mask & 1) != 0 || Float.isNaN(min)) {
            return V.l_2.any(modifier);
        }
        return Mods.then(modifier, Mod.of(Mod.MIN_HEIGHT, min));
    }

    /** fillMaxWidth(fraction) */
    public static V.Modifier c(V.o_2 modifier, float fraction) {
        return Mods.then(modifier, Mod.of(Mod.FILL_WIDTH, fraction));
    }

    /** fillMaxSize() */
    public static V.Modifier d(V.o_2 modifier) {
        return Mods.then(Mods.then(modifier, Mod.of(Mod.FILL_WIDTH, 1f)), Mod.of(Mod.FILL_HEIGHT, 1f));
    }

    /** height(dp) */
    public static V.Modifier e(V.o_2 modifier, float dp) {
        return Mods.then(modifier, Mod.of(Mod.HEIGHT, dp));
    }

    /** size(dp) */
    public static V.Modifier j(V.o_2 modifier, float dp) {
        return Mods.then(Mods.then(modifier, Mod.of(Mod.WIDTH, dp)), Mod.of(Mod.HEIGHT, dp));
    }

    /** width(dp) */
    public static V.Modifier m(V.o_2 modifier, float dp) {
        return Mods.then(modifier, Mod.of(Mod.WIDTH, dp));
    }
}
