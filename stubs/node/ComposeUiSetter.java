// Stand-in for Compose UI's ComposeUiNode setter type (name used by the app's code: node.ComposeUiSetter); t0.h_2 implements it.
package node;

public interface ComposeUiSetter {
}
