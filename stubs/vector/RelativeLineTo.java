// Stand-in for Compose's PathNode.RelativeLineTo (name used by the app's code: vector.RelativeLineTo).
package vector;

public class RelativeLineTo extends PathNode {
    public RelativeLineTo(float x, float y) {
        super('l', x, y);
    }
}
