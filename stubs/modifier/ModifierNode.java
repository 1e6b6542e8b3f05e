// Stand-in for Compose UI's Modifier.Node (name used by the app's code: modifier.ModifierNode): one node of a layout node's modifier chain.
package modifier;

public class ModifierNode {
    /** The node itself (a delegate's owner points here at its owner). */
    public ModifierNode node = this;
    /** Next node of the chain (or of a delegate list). */
    public ModifierNode child;
    /** Kinds of this node (bit 8: semantics). */
    public int kindSet;
    /** Kinds of this node and every node after it. */
    public int aggregateChildKindSet;
}
