// Stand-in for Compose's ImageBitmap over an Android Bitmap (name used by the app's code: c0.NoiseBitmap).
package c0;

public class NoiseBitmap {
    public final android.graphics.Bitmap bitmap;

    public NoiseBitmap(android.graphics.Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
