// Stand-in for Compose's PathNode.MoveTo under a second name the app uses (vector.PathMoveTo).
package vector;

public final class PathMoveTo extends MoveTo {
    public PathMoveTo(float x, float y) {
        super(x, y);
    }
}
