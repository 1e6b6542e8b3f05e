// Stand-in for Compose's PaddingValues and its PaddingValues(all) factory (name used by the app's code: shape.PaddingDefaults).
package shape;

public final class PaddingDefaults {
    public final float start, top, end, bottom;

    public PaddingDefaults(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    /** PaddingValues(all) */
    public static PaddingDefaults all(float all) {
        return new PaddingDefaults(all, all, all, all);
    }
}
