/*
 * Base class for color spaces identified by a name, a packed model value and a small integer id;
 * subclasses supply component bounds, bit packing, clamping and conversion to another space. The
 * constructor stores the fields and then validates them. equals and hashCode both rely on id, name
 * and model, and equals also requires the exact same runtime class.
 */
package app.color;

import helpers.ComposerHelpers;

import kotlin.jvm.internal.Intrinsics;

public abstract class ColorSpace {
    public final int id;
    public final String name;
    public static final ColorSpaceCompanion Companion = new ColorSpaceCompanion();
    public final long model;

    public abstract float clampZ(float r, float g, float b);

    public abstract float getMax(int component);

    public abstract float getMin(int component);

    public abstract long toBits(float r, float g, float b);

    public abstract long transformTo(float r, float g, float b, float a, ColorSpace colorSpace);

    public ColorSpace(String name, long model, int id) {
        this.name = name;
        this.model = model;
        this.id = id;
        // An empty name throws here; a null name already throws NullPointerException from length()
        // before this message is reached.
        if (name.length() == 0) {
            throw new IllegalArgumentException("The name of a color space cannot be null and must contain at least 1 character");
        }
        // Inclusive range: -1 and 63 are accepted, while -2 or 64 is rejected.
        if (id < -1 || id > 63) {
            throw new IllegalArgumentException("The id must be between -1 and 63");
        }
    }

    public boolean isWideGamut() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Comparing getClass means a subclass instance never equals a parent-class instance, even
        // with identical fields.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        ColorSpace colorSpace = (ColorSpace) other;
        return this.id == colorSpace.id && Intrinsics.areEqual(this.name, colorSpace.name) && ColorSpaceUtils.modelEquals(this.model, colorSpace.model);
    }

    @Override
    public int hashCode() {
        int result = this.name.hashCode() * 31;
        return ComposerHelpers.combineHash(result, 31, this.model) + this.id;
    }

    @Override
    public final String toString() {
        String str = this.name;
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(" (id=");
        sb.append(this.id);
        sb.append(", model=");
        // The result has the form name (id=N, model=M), where M comes from
        // ColorSpaceUtils.modelName.
        StringBuilder append = sb.append(ColorSpaceUtils.modelName(this.model)).append(")");
        return append.toString();
    }
}
