/*
 * Immutable chromaticity pair with value equality; toXyz derives the matching XYZ triple scaled so
 * that Y is 1.
 */
package app.color;

public final class WhitePoint {
    public final float x;
    public final float y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final float[] toXyz() {
        // Example: x = 0.3127 and y = 0.329 give about (0.9505, 1.0, 1.0891). A y of 0 divides by
        // zero and yields infinities or NaN.
        return new float[]{this.x / this.y, 1.0f, ((1.0f - this.x) - this.y) / this.y};
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WhitePoint)) {
            return false;
        }
        WhitePoint it = (WhitePoint) o;
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which stays
        // consistent with Float.hashCode.
        return Float.compare(this.x, it.x) == 0 && Float.compare(this.y, it.y) == 0;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(this.x);
        return (result * 31) + Float.hashCode(this.y);
    }

    @Override
    public String toString() {
        return "WhitePoint(x=" + this.x + ", y=" + this.y + ')';
    }
}
