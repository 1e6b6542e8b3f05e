// Stand-in for Compose foundation's BackgroundKt (name used by the app's code: androidx.compose.foundation.BackgroundKt).
package androidx.compose.foundation;

public final class BackgroundKt {
    private BackgroundKt() {
    }

    /** background(color, shape): colours are ignored. */
    public static V.Modifier b(V.o_2 modifier, long color, Object shape) {
        return V.l_2.any(modifier);
    }
}
