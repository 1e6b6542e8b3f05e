// Stand-in for Compose's PathNode.RelativeLineTo under a second name the app uses (vector.PathRelativeLineTo).
package vector;

public final class PathRelativeLineTo extends RelativeLineTo {
    public PathRelativeLineTo(float x, float y) {
        super(x, y);
    }
}
