// Stand-in for Compose's PathNode.LineTo (name used by the app's code: vector.LineTo).
package vector;

public class LineTo extends PathNode {
    public LineTo(float x, float y) {
        super('L', x, y);
    }
}
