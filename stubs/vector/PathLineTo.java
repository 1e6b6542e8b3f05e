// Stand-in for Compose's PathNode.LineTo under a second name the app uses (vector.PathLineTo).
package vector;

public final class PathLineTo extends LineTo {
    public PathLineTo(float x, float y) {
        super(x, y);
    }
}
