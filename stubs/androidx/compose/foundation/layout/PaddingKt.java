// Stand-in for Compose foundation's PaddingKt (name used by the app's code: androidx.compose.foundation.layout.PaddingKt); the work is in b_2.
package androidx.compose.foundation.layout;

public final class PaddingKt {
    private PaddingKt() {
    }

    /** padding(all) */
    public static V.Modifier e(V.o_2 modifier, float all) {
        return b_2.e(modifier, all);
    }
}
