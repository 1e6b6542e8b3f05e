// Stand-in for Compose runtime's MutableVector of modifier nodes (name used by the app's code: support.MutableNodeVector).
package support;

import java.util.Arrays;

public class MutableNodeVector {
    private modifier.ModifierNode[] content;
    private int size;

    public MutableNodeVector(modifier.ModifierNode[] content) {
        this.content = content;
    }

    public void add(modifier.ModifierNode node) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = node;
    }

    /** Removes and answers the last node, or null when empty. */
    public modifier.ModifierNode removeLast() {
        if (size == 0) {
            return null;
        }
        modifier.ModifierNode n = content[--size];
        content[size] = null;
        return n;
    }
}
