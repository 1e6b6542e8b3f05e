// Stand-in for Compose UI's ComposeUiNode setters (SetMeasurePolicy, SetModifier, ...) (name used by the app's code: t0.h_2).
package t0;

import compose.UiNode;

public final class h_2 implements c2.e_2, node.ComposeUiSetter, app.ui.ComposeUiSetter, nodes.NodeSetter {
    public static final int MEASURE_POLICY = 0;
    public static final int MODIFIER = 1;
    public static final int LOCALS = 2;
    public static final int KEY_HASH = 3;

    final int what;

    public h_2(int what) {
        this.what = what;
    }

    /** (node, value) */
    @Override
    public Object j(Object node, Object value) {
        UiNode n = (UiNode) node;
        // These are plain field writes, while Compose's node setters also rebuild the modifier
        // chain and request remeasurement.
        switch (what) {
            case MEASURE_POLICY: n.measurePolicy = value; break;
            case MODIFIER: n.modifier = value; break;
            case LOCALS: n.locals = (J.v0) value; break;
            default: n.compositeKeyHash = ((Number) value).intValue(); break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
