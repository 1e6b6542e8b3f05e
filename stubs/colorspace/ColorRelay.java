// Stand-in for Compose's ColorSpaces.Srgb reference (name used by the app's code: colorspace.ColorRelay).
package colorspace;

public final class ColorRelay {
    private ColorRelay() {
    }

    /** ColorSpaces.Srgb: a marker the colour helpers read as sRGB. */
    public static final Object defaultSpace = "sRGB";
}
