// Stand-in for Compose foundation's Arrangement.HorizontalOrVertical / spacedBy(space) (name used by the app's code: s.g_2); the spacing is accepted and ignored by the renderer.
package s;

public class g_2 implements b_2, d_2 {
    public final float spacing;

    public g_2(float spacing) {
        this.spacing = spacing;
    }
}
