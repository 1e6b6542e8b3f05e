// Stand-in for Compose's ImageBitmap type (name used by the app's code: graphics.ImageBitmapSource).
package graphics;

public interface ImageBitmapSource extends NoiseSource {
}
