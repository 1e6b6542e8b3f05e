// Stand-in for Compose's ImageVector type (name used by the app's code: graphics.ImageVector); every one is an i0.f_2.
package graphics;

public interface ImageVector {
}
