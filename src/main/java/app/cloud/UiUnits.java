package app.cloud;

/** Text units and clipping for the embedding settings card. */
public final class UiUnits {
    private UiUnits() {
    }

    public static long sp(int value) {
        return K1.W_2.u0(value);
    }

    public static long spDecimal(double value) {
        return K1.W_2.t0(value);
    }

    public static V.o_2 clip(V.o_2 modifier, x.d_2 shape) {
        return K1.W_2.w(modifier, shape);
    }
}
