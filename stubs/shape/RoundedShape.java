// Stand-in for Compose's RoundedCornerShape under a second name the app uses (shape.RoundedShape; also x.d_2).
package shape;

public final class RoundedShape extends x.d_2 {
    public RoundedShape(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        super(topStart, topEnd, bottomEnd, bottomStart);
    }
}
