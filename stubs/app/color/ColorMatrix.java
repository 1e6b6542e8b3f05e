// Stand-in for Compose's colorspace Adaptation (Bradford) holder (name used by the app's code: app.color.ColorMatrix).
package app.color;

public final class ColorMatrix {
    public static final Object Companion = new Object();
    /** The Bradford cone-response matrix, column-major. */
    public static final ColorMatrix defaultAdaptation = new ColorMatrix(new float[]{
            0.8951f, -0.7502f, 0.0389f,
            0.2664f, 1.7135f, -0.0685f,
            -0.1614f, 0.0367f, 1.0296f});

    public final float[] matrix;

    public ColorMatrix(float[] matrix) {
        this.matrix = matrix;
    }
}
