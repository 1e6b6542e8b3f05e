// Stand-in for Compose's RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) factory (name used by the app's code: shape.CornerShapes).
package shape;

public final class CornerShapes {
    private CornerShapes() {
    }

    public static RoundedShape rounded(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        return new RoundedShape(topStart, topEnd, bottomEnd, bottomStart);
    }
}
