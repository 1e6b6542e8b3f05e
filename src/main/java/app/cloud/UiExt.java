package app.cloud;

/** Text units and clipping for the model settings content. */
public final class UiExt {
    private UiExt() {
    }

    public static long sp(double value) {
        return K1.W_2.t0(value);
    }

    public static long spInt(int value) {
        return K1.W_2.u0(value);
    }

    public static V.o_2 clip(V.o_2 modifier, x.d_2 shape) {
        return K1.W_2.w(modifier, shape);
    }
}
