// Stand-in for Compose UI's SemanticsModifierNode (name used by the app's code: node.ChatRole).
package node;

public interface ChatRole {
    /** shouldMergeDescendantSemantics */
    boolean mergesDescendants();
}
