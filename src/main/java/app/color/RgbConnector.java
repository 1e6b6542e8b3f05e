/*
 * Converts packed colors between two RGB specs in three steps: decode with the source toLinear
 * function, multiply by one precomputed 3x3 matrix, then encode with the destination fromLinear
 * function. The constructor builds that matrix once. Any side whose white point differs from the
 * shared reference white is first chromatically adapted to it. Alpha is carried through unchanged,
 * and the result is packed for the destination spec.
 */
package app.color;

import colorcore.ColorDefaults;
import colorcore.ColorValues;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class RgbConnector extends ColorTransform {
    public final ColorSpec destination;
    public final float[] matrix;
    public final ColorSpec source;

    public RgbConnector(ColorSpec source, ColorSpec destination, int intent) {
        super(destination, source, destination, null);
        float[] transform;
        this.source = source;
        this.destination = destination;
        float[] sourceToXyz = source.rgbToXyz;
        float[] destinationMatrix = destination.xyzToRgb;
        // With the same white point no adaptation is needed, so the matrix is simply destination
        // xyzToRgb times source rgbToXyz.
        if (ColorMath.sameWhitePoint(source.whitePoint, destination.whitePoint)) {
            transform = ColorMath.multiply(destinationMatrix, sourceToXyz);
        } else {
            float[] s = source.whitePoint.toXyz();
            float[] d = destination.whitePoint.toXyz();
            WhitePoint referenceWhite = ColorMath.referenceWhite;
            float[] referenceWhiteXyz = ColorMath.referenceWhiteXyz;
            float[] adaptationMatrix = ColorMatrix.defaultAdaptation.matrix;
            // Adapts the source from its own white to the reference white; adapt receives a
            // three-element copy rather than the shared ColorMath.referenceWhiteXyz array.
            if (!ColorMath.sameWhitePoint(source.whitePoint, referenceWhite)) {
                ColorMatrix.Companion.getClass();
                float[] referenceXyz = Arrays.copyOf(referenceWhiteXyz, 3);
                Intrinsics.checkNotNullExpressionValue(referenceXyz, "copyOf(this, size)");
                float[] adaptation = ColorMath.adapt(adaptationMatrix, s, referenceXyz);
                sourceToXyz = ColorMath.multiply(adaptation, sourceToXyz);
            }
            // For the destination, rgbToXyz is adapted to the reference white and the product is
            // inverted, replacing xyzToRgb with an adapted XYZ-to-RGB matrix.
            if (!ColorMath.sameWhitePoint(destination.whitePoint, referenceWhite)) {
                ColorMatrix.Companion.getClass();
                float[] referenceXyz2 = Arrays.copyOf(referenceWhiteXyz, 3);
                Intrinsics.checkNotNullExpressionValue(referenceXyz2, "copyOf(this, size)");
                float[] adaptation2 = ColorMath.adapt(adaptationMatrix, d, referenceXyz2);
                destinationMatrix = ColorMath.inverse(ColorMath.multiply(adaptation2, destination.rgbToXyz));
            }
            float[] referenceMatrix = destinationMatrix;
            Matrices.Companion.getClass();
            float[] sourceMatrix = sourceToXyz;
            // Intent 3 also scales by the per-channel ratio of source to destination white XYZ.
            // Example: s = (0.95, 1, 1.09) and d = (0.96, 1, 0.82) give about (0.99, 1, 1.33).
            if (intent == 3) {
                float[] adaptedRgb = new float[]{s[0] / d[0], s[1] / d[1], s[2] / d[2]};
                sourceMatrix = ColorMath.scale(adaptedRgb, sourceMatrix);
            }
            transform = ColorMath.multiply(referenceMatrix, sourceMatrix);
        }
        this.matrix = transform;
    }

    @Override
    public long transform(long rgb) {
        float r = ColorDefaults.red(rgb);
        float g = ColorDefaults.green(rgb);
        float b = ColorDefaults.blue(rgb);
        float a = ColorDefaults.alpha(rgb);
        TransferFunction toLinear = this.source.toLinear;
        float r2 = (float) toLinear.apply(r);
        float g2 = (float) toLinear.apply(g);
        float b2 = (float) toLinear.apply(b);
        // The matrix is read column-major: output red uses elements 0, 3 and 6, so element (row,
        // col) sits at index col*3+row.
        float r3 = (this.matrix[0] * r2) + (this.matrix[3] * g2) + (this.matrix[6] * b2);
        float g3 = (this.matrix[1] * r2) + (this.matrix[4] * g2) + (this.matrix[7] * b2);
        float b3 = (this.matrix[2] * r2) + (this.matrix[5] * g2) + (this.matrix[8] * b2);
        TransferFunction fromLinear = this.destination.fromLinear;
        float r4 = (float) fromLinear.apply(r3);
        float g4 = (float) fromLinear.apply(g3);
        float b4 = (float) fromLinear.apply(b3);
        return ColorValues.pack(r4, g4, b4, a, this.destination);
    }
}
