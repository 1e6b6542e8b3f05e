// Stand-in for Compose UI's ComposeUiNode.Constructor type (name used by the app's code: node.ComposeUiNodeFactory); t0.i_2 implements it.
package node;

public interface ComposeUiNodeFactory {
}
