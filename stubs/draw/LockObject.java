// Stand-in for Compose's RectangleShape object (name used by the app's code: draw.LockObject).
package draw;

public final class LockObject implements F1.k_2 {
}
