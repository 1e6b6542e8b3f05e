// Stand-in for Compose foundation's PaddingKt (name used by the app's code: androidx.compose.foundation.layout.b_2).
package androidx.compose.foundation.layout;

import compose.Mods;

public final class b_2 {
    private b_2() {
    }

    /** padding(all) */
    public static V.Modifier e(V.o_2 modifier, float all) {
        return Mods.padding(modifier, all, all, all, all);
    }

    /** padding(horizontal, vertical) */
    public static V.Modifier f(V.o_2 modifier, float horizontal, float vertical) {
        return Mods.padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    /** padding$default(horizontal, vertical, mask) */
    public static V.Modifier g(V.o_2 modifier, float horizontal, float vertical, int mask) {
        if ((mask & 1) != 0) horizontal = 0f;
        if ((mask & 2) != 0) vertical = 0f;
        return f(modifier, horizontal, vertical);
    }

    /** padding$default(start, top, end, bottom, mask) */
    public static V.Modifier i(V.o_2 modifier, float start, float top, float end, float bottom, int mask) {
        if ((mask & 1) != 0) start = 0f;
        if ((mask & 2) != 0) top = 0f;
        if ((mask & 4) != 0) end = 0f;
        if ((mask & 8) != 0) bottom = 0f;
        return Mods.padding(modifier, start, top, end, bottom);
    }
}
