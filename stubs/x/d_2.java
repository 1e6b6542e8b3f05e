// Stand-in for Compose's RoundedCornerShape (name used by the app's code: x.d_2).
package x;

public class d_2 implements F1.k_2 {
    /** Corner radii in dp: top start, top end, bottom end, bottom start. */
    public final float a, b, c, d;

    public d_2(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        this.a = topStart;
        this.b = topEnd;
        this.c = bottomEnd;
        this.d = bottomStart;
    }
}
