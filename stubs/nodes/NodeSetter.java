// Stand-in for Compose UI's ComposeUiNode setter type (name used by the app's code: nodes.NodeSetter); t0.h_2 implements it.
package nodes;

public interface NodeSetter {
}
