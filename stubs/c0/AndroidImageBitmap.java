// Stand-in for Compose's ImageBitmap over an Android Bitmap (name used by the app's code: c0.AndroidImageBitmap).
package c0;

public class AndroidImageBitmap {
    public final android.graphics.Bitmap bitmap;

    public AndroidImageBitmap(android.graphics.Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
