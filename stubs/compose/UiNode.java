// Stand-in for Compose UI's LayoutNode: one emitted node of the plain view tree the renderer builds.
package compose;

import android.view.View;

import java.util.ArrayList;

/**
 * A node emitted during a composition pass. Layout nodes (Column, Row, Box, Layout ...) carry a measure
 * policy and a modifier; view nodes carry an Android view made by {@link ViewEmitter}.
 */
public class UiNode {
    public final ArrayList<UiNode> children = new ArrayList<>();
    /** Set by SetMeasurePolicy; a {@link LayoutKind} picks the container view. */
    public Object measurePolicy;
    /** Set by SetModifier. */
    public Object modifier;
    /** Set by SetResolvedCompositionLocals (and on insertion). */
    public J.v0 locals;
    public int compositeKeyHash;
    /** A ready view (from ViewEmitter); null for layout nodes. */
    public View view;
    /** True when {@link #view} is a ViewGroup that takes this node's children. */
    public boolean container;

    public UiNode() {
    }

    public UiNode(View view, boolean container) {
        this.view = view;
        this.container = container;
    }
}
