// Stand-in for Compose UI's LayoutNode as seen by the semantics walk (name used by the app's code: node.LayoutNode).
package node;

public class LayoutNode {
    /** NodeChain: head is the first modifier node. */
    public static final class NodeChain {
        public modifier.ModifierNode head;
    }

    public final NodeChain nodes = new NodeChain();
    /** The semantics configuration of this node's semantics modifiers, or null when it has none. */
    public semantics.LayoutOwner semantics;

    /** collapsedSemantics */
    public semantics.LayoutOwner collapsedSemantics() {
        return semantics;
    }
}
