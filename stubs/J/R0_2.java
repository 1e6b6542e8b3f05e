// Stand-in for Compose runtime's SlotWriter (name used by the app's code: J.R0_2): a table of groups the change-list operations walk.
package J;

/**
 * Groups are kept in {@link #b}, {@link #FIELDS} ints each: key, flags (bit 0: the group holds a node),
 * parent index, size (the group and its descendants). {@link #v} is the current parent group (-1: none,
 * the root), {@link #w} the current group index, {@link #u} the number of groups being inserted.
 */
public class R0_2 {
    public static final int FIELDS = 4;
    public static final int NODE = 1;

    public int[] b = new int[0];
    public int v = -1;
    public int u;
    private int w;
    private int count;

    /** Appends a group (key, isNode, parent, size) to the table; answers its index. */
    public int add(int key, boolean node, int parent, int size) {
        if ((count + 1) * FIELDS > b.length) {
            b = java.util.Arrays.copyOf(b, Math.max(16, b.length * 2));
        }
        int a = count * FIELDS;
        b[a] = key;
        b[a + 1] = node ? NODE : 0;
        b[a + 2] = parent;
        b[a + 3] = size;
        return count++;
    }

    /** Makes group the current parent, with the current position at its first child. */
    public void enter(int group) {
        v = group;
        w = group + 1;
    }

    /** groupIndexToAddress */
    public int q(int index) {
        return index * FIELDS;
    }

    /** skipToGroupEnd: the current position moves past the last child of the current parent. */
    public void E() {
        w = v < 0 ? count : v + b[q(v) + 3];
    }

    /** endGroup: the current parent ends; its parent becomes current and the position moves past it. */
    public void i() {
        if (v < 0) {
            return;
        }
        int ended = v;
        w = ended + b[q(ended) + 3];
        v = b[q(ended) + 2];
    }
}
