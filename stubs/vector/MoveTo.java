// Stand-in for Compose's PathNode.MoveTo (name used by the app's code: vector.MoveTo).
package vector;

public class MoveTo extends PathNode {
    public MoveTo(float x, float y) {
        super('M', x, y);
    }
}
