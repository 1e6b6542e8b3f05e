// Stand-in for Compose's RectangleShape object (name used by the app's code: draw.RectangleShape).
package draw;

public final class RectangleShape implements F1.k_2 {
}
