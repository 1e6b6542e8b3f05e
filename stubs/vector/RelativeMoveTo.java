// Stand-in for Compose's PathNode.RelativeMoveTo (name used by the app's code: vector.RelativeMoveTo).
package vector;

public class RelativeMoveTo extends PathNode {
    public RelativeMoveTo(float x, float y) {
        super('m', x, y);
    }
}
