// Stand-in for Compose's RectangleShape reference (name used by the app's code: paint.ShapeSpec).
package paint;

public final class ShapeSpec {
    private ShapeSpec() {
    }

    public static final F1.k_2 RectangleShape = c0.k0_2.a;
}
