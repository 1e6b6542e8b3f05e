// Stand-in for Compose UI's DelegatingNode (name used by the app's code: node.DelegatingModifierNode): delegate is the first of its delegates.
package node;

public class DelegatingModifierNode extends modifier.ModifierNode {
    public modifier.ModifierNode delegate;
}
