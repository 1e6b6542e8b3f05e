// Stand-in for Compose foundation's Arrangement.spacedBy (name used by the app's code: layout.SpacedArrangement); the spacing is accepted and ignored by the renderer.
package layout;

public final class SpacedArrangement extends s.g_2 implements HorizontalArrangement, VerticalArrangement {
    public SpacedArrangement(float space) {
        super(space);
    }
}
