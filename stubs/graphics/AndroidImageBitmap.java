// Stand-in for Compose's AndroidImageBitmap, an ImageBitmap over an Android Bitmap (name used by the app's code: graphics.AndroidImageBitmap; also c0.AndroidImageBitmap).
package graphics;

public final class AndroidImageBitmap extends c0.AndroidImageBitmap implements ImageBitmapSource {
    public AndroidImageBitmap(android.graphics.Bitmap bitmap) {
        super(bitmap);
    }
}
