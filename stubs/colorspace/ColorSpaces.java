// Stand-in for Compose's ColorSpaces.Srgb reference (name used by the app's code: colorspace.ColorSpaces).
package colorspace;

public final class ColorSpaces {
    private ColorSpaces() {
    }

    /** ColorSpaces.Srgb: a marker the colour helpers read as sRGB. */
    public static final Object defaultSpace = "sRGB";
}
