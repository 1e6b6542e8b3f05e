// Stand-in for Compose UI's SemanticsModifierNode (name used by the app's code: node.SemanticsModifierNode).
package node;

public interface SemanticsModifierNode {
    /** shouldMergeDescendantSemantics */
    boolean mergesDescendants();
}
