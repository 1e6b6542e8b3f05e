// Stand-in for Compose's RoundedCornerShape(size) factory under a second name (app.shape.RoundedShapes; also x.e_2).
package app.shape;

public final class RoundedShapes {
    private RoundedShapes() {
    }

    public static x.d_2 a(float size) {
        return x.e_2.a(size);
    }
}
