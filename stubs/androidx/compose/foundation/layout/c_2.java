// Stand-in for Compose foundation's SizeKt (name used by the app's code: androidx.compose.foundation.layout.c_2).
package androidx.compose.foundation.layout;

import compose.Mod;
import compose.Mods;

public final class c_2 {
    private c_2() {
    }

    /** fillMaxWidth(fraction) */
    public static V.o_2 c(V.o_2 modifier, float fraction) {
        return Mods.then(modifier, Mod.of(Mod.FILL_WIDTH, fraction));
    }

    /** fillMaxSize() */
    public static V.o_2 d(V.o_2 modifier) {
        return Mods.then(Mods.then(modifier, Mod.of(Mod.FILL_WIDTH, 1f)), Mod.of(Mod.FILL_HEIGHT, 1f));
    }

    /** height(dp) */
    public static V.o_2 e(V.o_2 modifier, float dp) {
        return Mods.then(modifier, Mod.of(Mod.HEIGHT, dp));
    }

    /** size(dp) */
    public static V.o_2 j(V.o_2 modifier, float dp) {
        return Mods.then(Mods.then(modifier, Mod.of(Mod.WIDTH, dp)), Mod.of(Mod.HEIGHT, dp));
    }

    /** width(dp) */
    public static V.o_2 m(V.o_2 modifier, float dp) {
        return Mods.then(modifier, Mod.of(Mod.WIDTH, dp));
    }
}
