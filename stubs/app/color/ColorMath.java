// Stand-in for Compose's colorspace 3x3 matrix and white point helpers (name used by the app's code: app.color.ColorMath).
package app.color;

/** All matrices are 3x3, column-major: element (row i, column j) is m[i + 3 * j]. */
public final class ColorMath {
    /** D50, the reference white of the connection space. */
    public static final WhitePoint referenceWhite = new WhitePoint(0.34567f, 0.35850f);
    public static final float[] referenceWhiteXyz = referenceWhite.toXyz();

    private ColorMath() {
    }

    public static boolean sameWhitePoint(WhitePoint a, WhitePoint b) {
        if (a == b) return true;
        return Math.abs(a.x - b.x) < 1e-3f && Math.abs(a.y - b.y) < 1e-3f;
    }

    public static float[] multiply(float[] a, float[] b) {
        float[] r = new float[9];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                r[i + 3 * j] = a[i] * b[3 * j] + a[i + 3] * b[3 * j + 1] + a[i + 6] * b[3 * j + 2];
            }
        }
        return r;
    }

    public static float[] multiply(float[] m, float x, float y, float z) {
        return new float[]{
                m[0] * x + m[3] * y + m[6] * z,
                m[1] * x + m[4] * y + m[7] * z,
                m[2] * x + m[5] * y + m[8] * z};
    }

    /** diag(d) times m: row i of m scaled by d[i]. */
    public static float[] scale(float[] d, float[] m) {
        float[] r = new float[9];
        for (int k = 0; k < 9; k++) {
            r[k] = d[k % 3] * m[k];
        }
        return r;
    }

    public static float[] inverse(float[] m) {
        float a = m[0], b = m[3], c = m[6];
        float d = m[1], e = m[4], f = m[7];
        float g = m[2], h = m[5], i = m[8];
        float A = e * i - f * h, B = -(d * i - f * g), C = d * h - e * g;
        float det = a * A + b * B + c * C;
        float[] r = new float[9];
        // row-major inverse entries, stored column-major
        r[0] = A / det;
        r[1] = B / det;
        r[2] = C / det;
        r[3] = -(b * i - c * h) / det;
        r[4] = (a * i - c * g) / det;
        r[5] = -(a * h - b * g) / det;
        r[6] = (b * f - c * e) / det;
        r[7] = -(a * f - c * d) / det;
        r[8] = (a * e - b * d) / det;
        return r;
    }

    /**
     * Von Kries adaptation from white srcXyz to white dstXyz through the cone space of matrix:
     * inverse(matrix) * diag(dstLms / srcLms) * matrix.
     */
    public static float[] adapt(float[] matrix, float[] srcXyz, float[] dstXyz) {
        float[] src = multiply(matrix, srcXyz[0], srcXyz[1], srcXyz[2]);
        float[] dst = multiply(matrix, dstXyz[0], dstXyz[1], dstXyz[2]);
        float[] lms = new float[]{dst[0] / src[0], dst[1] / src[1], dst[2] / src[2]};
        return multiply(inverse(matrix), scale(lms, matrix));
    }
}
