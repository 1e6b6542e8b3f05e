// Stand-in helper for Compose's PathNode: one command of a vector path (the app names the concrete kinds below).
package vector;

public class PathNode {
    /** The SVG-style command letter (M, m, L, l, H, h, V, v, C, c, S, s, Z). */
    public final char command;
    public final float[] args;

    public PathNode(char command, float... args) {
        this.command = command;
        this.args = args;
    }
}
