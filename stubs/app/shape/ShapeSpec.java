// Stand-in for Compose's RectangleShape reference (name used by the app's code: app.shape.ShapeSpec).
package app.shape;

public final class ShapeSpec {
    private ShapeSpec() {
    }

    public static final F1.k_2 a = c0.k0_2.a;
}
