// Stand-in for a group of Compose/Kotlin top-level helpers the app reaches under one name (K1.W_2): sp units, Modifier.clip, closeFinally.
package K1;

public final class W_2 {
    private W_2() {
    }

    /** TextUnit.Unspecified. */
    public static final long UNSPECIFIED = 0L;

    /** Int.sp: a TextUnit (type Sp in the high 32 bits, the float value in the low 32). */
    public static long u0(int value) {
        return pack((float) value);
    }

    /** Double.sp */
    public static long t0(double value) {
        return pack((float) value);
    }

    static long pack(float value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** Modifier.clip(shape): shapes are not drawn by the plain renderer, so the modifier is unchanged. */
    public static V.o_2 w(V.o_2 modifier, F1.k_2 shape) {
        return modifier;
    }

    /** Closeable.closeFinally(cause) (Kotlin's use { }): closes, adding a close failure to cause. */
    public static void y(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
