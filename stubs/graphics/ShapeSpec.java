// Stand-in for Compose graphics top-level helpers the app reaches under this name (graphics.ShapeSpec): Color(...), asAndroidBitmap, TileMode, RectangleShape.
package graphics;

public final class ShapeSpec {
    private ShapeSpec() {
    }

    /** RectangleShape. */
    public static final draw.RectangleShape DEFAULT = new draw.RectangleShape();

    /** Color(argb: Long) */
    public static long color(long argb) {
        return c0.B_2.fromArgb(argb);
    }

    /** Color(argb: Long), the name the cloud code uses. */
    public static long colorOf(long argb) {
        return c0.B_2.fromArgb(argb);
    }

    /** Color(red, green, blue, alpha, colorSpace) with components 0..1; the colour space here is sRGB. */
    public static long color(float red, float green, float blue, float alpha, Object colorSpace) {
        return c0.B_2.fromComponents(red, green, blue, alpha);
    }

    /** ImageBitmap.asAndroidBitmap() */
    public static android.graphics.Bitmap asBitmap(ImageBitmapSource image) {
        return ((c0.AndroidImageBitmap) image).bitmap;
    }

    /** TileMode(n).toAndroidTileMode(): 0 Clamp, 1 Repeated, 2 Mirror, 3 Decal. */
    public static android.graphics.Shader.TileMode tileMode(int mode) {
        switch (mode) {
            case 1: return android.graphics.Shader.TileMode.REPEAT;
            case 2: return android.graphics.Shader.TileMode.MIRROR;
            case 3: return android.graphics.Shader.TileMode.DECAL;
            default: return android.graphics.Shader.TileMode.CLAMP;
        }
    }
}
