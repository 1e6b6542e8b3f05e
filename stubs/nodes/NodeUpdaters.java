// Stand-in for Compose UI's ComposeUiNode.Companion (name used by the app's code: nodes.NodeUpdaters); same values as t0.j_2.
package nodes;

public final class NodeUpdaters {
    private NodeUpdaters() {
    }

    public static final t0.i_2 factory = t0.j_2.b;
    public static final t0.h_2 setKeyHash = t0.j_2.g;
    public static final t0.h_2 setLocals = t0.j_2.e;
    public static final t0.h_2 setMeasurePolicy = t0.j_2.f;
    public static final t0.h_2 setModifier = t0.j_2.d;
}
