// Stand-in for Compose foundation's PaddingKt (name used by the app's code: androidx.compose.foundation.layout.PaddingKt); the work is in b_2.
package androidx.compose.foundation.layout;

public final class PaddingKt {
    private PaddingKt() {
    }

    /** padding(all) */
    public static V.Modifier e(V.o_2 modifier, float all) {
        return b_2.e(modifier, all);
    }

    /** padding$default(horizontal, vertical, mask) */
    public static V.Modifier g(V.o_2 modifier, float horizontal, float vertical, int mask) {
        return b_2.g(modifier, horizontal, vertical, mask);
    }

    /** padding$default(start, top, end, bottom, mask) */
    public static V.Modifier i(V.o_2 modifier, float start, float top, float end, float bottom, int mask) {
        return b_2.i(modifier, start, top, end, bottom, mask);
    }
}
