// Stand-in for Compose's AndroidImageBitmap, an ImageBitmap over an Android Bitmap (name used by the app's code: graphics.NoiseBitmap; also c0.NoiseBitmap).
package graphics;

public final class NoiseBitmap extends c0.NoiseBitmap implements ImageBitmapSource {
    public NoiseBitmap(android.graphics.Bitmap bitmap) {
        super(bitmap);
    }
}
