// Stand-in for Compose UI's node-walk helper pop (name used by the app's code: node.NodeStackUtils).
package node;

public final class NodeStackUtils {
    private NodeStackUtils() {
    }

    /** The last node pushed on stack (removed), or null when stack is null or empty. */
    public static modifier.ModifierNode pop(support.MutableNodeVector stack) {
        return stack == null ? null : stack.removeLast();
    }
}
