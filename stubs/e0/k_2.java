// Stand-in for Compose's Stroke draw style (name used by the app's code: e0.k_2).
package e0;

public final class k_2 {
    public final float a;
    public final float b;
    public final int c;
    public final int d;

    /** Stroke(width, miter = 4, cap = Butt, join = Miter) with a defaults mask (2 miter, 4 cap, 8 join, 16 pathEffect). */
    public k_2(float width, float miter, int cap, int join, int defaults) {
        this.a = width;
        this.b = (defaults & 2) != 0 ? 4f : miter;
        this.c = (defaults & 4) != 0 ? 0 : cap;
        this.d = (defaults & 8) != 0 ? 0 : join;
    }
}
