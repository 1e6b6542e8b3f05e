// Stand-in for Compose's ImageBitmap type as the cloud layer takes it (name used by the app's code: graphics.NoiseSource).
package graphics;

public interface NoiseSource {
}
