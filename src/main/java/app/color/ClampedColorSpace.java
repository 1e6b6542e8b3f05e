/*
 * A color space that limits every component to the range -2 to 2. getMin and getMax return those
 * bounds for any component index. toBits, clampZ and transformTo clamp their inputs before using
 * them: toBits ignores b, clampZ uses only b, and transformTo clamps r, g and b but passes alpha
 * unchanged to ColorValues.pack.
 */
package app.color;

import colorcore.ColorValues;

public final class ClampedColorSpace extends ColorSpace {
    @Override
    public long toBits(float r, float g, float b) {
        // Example: r = 3.5 becomes 2.0 and r = -7 becomes -2.0; NaN fails both comparisons and
        // passes through unclamped.
        if (r < -2.0f) {
            r = -2.0f;
        }
        if (r > 2.0f) {
            r = 2.0f;
        }
        if (g < -2.0f) {
            g = -2.0f;
        }
        if (g > 2.0f) {
            g = 2.0f;
        }
        // Packs the first two clamped components into one long
        return (long) Float.floatToRawIntBits(r) << 32 | Float.floatToRawIntBits(g) & 0xffffffffL;
    }

    @Override
    public float getMin(int component) {
        return -2.0f;
    }

    @Override
    public float getMax(int component) {
        return 2.0f;
    }

    @Override
    public float clampZ(float r, float g, float b) {
        if (b < -2.0f) {
            b = -2.0f;
        }
        return b > 2.0f ? 2.0f : b;
    }

    @Override
    public long transformTo(float r, float g, float b, float a, ColorSpace colorSpace) {
        if (r < -2.0f) {
            r = -2.0f;
        }
        if (r > 2.0f) {
            r = 2.0f;
        }
        if (g < -2.0f) {
            g = -2.0f;
        }
        if (g > 2.0f) {
            g = 2.0f;
        }
        if (b < -2.0f) {
            b = -2.0f;
        }
        if (b > 2.0f) {
            b = 2.0f;
        }
        return ColorValues.pack(r, g, b, a, colorSpace);
    }

    public ClampedColorSpace(String name, long model, int id) {
        super(name, model, id);
    }
}
