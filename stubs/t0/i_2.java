// Stand-in for Compose UI's ComposeUiNode.Constructor factory (name used by the app's code: t0.i_2): makes a layout node.
package t0;

public final class i_2 implements c2.a_2, node.ComposeUiNodeFactory, app.ui.ComposeUiNodeFactory, nodes.NodeFactory {
    @Override
    public Object a() {
        return new compose.UiNode();
    }
}
