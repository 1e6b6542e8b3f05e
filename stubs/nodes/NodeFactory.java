// Stand-in for Compose UI's ComposeUiNode.Constructor type (name used by the app's code: nodes.NodeFactory); t0.i_2 implements it.
package nodes;

public interface NodeFactory {
}
