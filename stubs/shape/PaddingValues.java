// Stand-in for Compose's PaddingValues and its PaddingValues(all) factory (name used by the app's code: shape.PaddingValues).
package shape;

public final class PaddingValues {
    public final float start, top, end, bottom;

    public PaddingValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    /** PaddingValues(all) */
    public static PaddingValues all(float all) {
        return new PaddingValues(all, all, all, all);
    }
}
