// Stand-in for Compose foundation's SizeKt (name used by the app's code: androidx.compose.foundation.layout.SizeKt); the work is in c_2.
package androidx.compose.foundation.layout;

public final class SizeKt {
    private SizeKt() {
    }

    /** fillMaxWidth(fraction) */
    public static V.Modifier c(V.o_2 modifier, float fraction) {
        return c_2.c(modifier, fraction);
    }

    /** height(dp) */
    public static V.Modifier e(V.o_2 modifier, float dp) {
        return c_2.e(modifier, dp);
    }
}
