// Stand-in for Compose's PathNode.Close (name used by the app's code: vector.Close).
package vector;

public class Close extends PathNode {
    public static final Close instance = new Close();

    Close() {
        super('Z');
    }
}
