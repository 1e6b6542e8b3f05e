// Stand-in for Compose's colorspace Rgb colour space (name used by the app's code: app.color.ColorSpec).
package app.color;

public abstract class ColorSpec extends ColorSpace {
    public final WhitePoint whitePoint;
    /** Column-major 3x3 matrices. */
    public final float[] rgbToXyz;
    public final float[] xyzToRgb;
    public final TransferFunction toLinear;
    public final TransferFunction fromLinear;

    protected ColorSpec(String name, int id, WhitePoint whitePoint, float[] rgbToXyz,
                        TransferFunction toLinear, TransferFunction fromLinear) {
        super(name, ColorSpaceUtils.MODEL_RGB, id);
        this.whitePoint = whitePoint;
        this.rgbToXyz = rgbToXyz;
        this.xyzToRgb = ColorMath.inverse(rgbToXyz);
        this.toLinear = toLinear;
        this.fromLinear = fromLinear;
    }
}
