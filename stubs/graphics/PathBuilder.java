// Stand-in for Compose's vector PathBuilder (name used by the app's code: graphics.PathBuilder): records path nodes.
package graphics;

import java.util.ArrayList;

import vector.PathNode;

public final class PathBuilder {
    /**
     * In this stub nodes is a public, mutable, untyped list that callers can change directly,
     * unlike Compose, where PathBuilder exposes nodes only as a read-only List of PathNode.
     */
    public final ArrayList nodes = new ArrayList();

    /** PathBuilder() through its synthetic defaults constructor (the int is the mask). */
    public PathBuilder(int defaults) {
    }

    @SuppressWarnings("unchecked")
    private PathBuilder add(PathNode node) {
        nodes.add(node);
        return this;
    }

    public PathBuilder moveTo(float x, float y) {
        return add(new vector.MoveTo(x, y));
    }

    public PathBuilder lineTo(float x, float y) {
        return add(new vector.LineTo(x, y));
    }

    public PathBuilder relativeLineTo(float dx, float dy) {
        return add(new vector.RelativeLineTo(dx, dy));
    }

    public PathBuilder horizontalLineTo(float x) {
        return add(new PathNode('H', x));
    }

    public PathBuilder relativeHorizontalLineTo(float dx) {
        return add(new PathNode('h', dx));
    }

    public PathBuilder verticalLineTo(float y) {
        return add(new PathNode('V', y));
    }

    public PathBuilder relativeVerticalLineTo(float dy) {
        return add(new PathNode('v', dy));
    }

    public PathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        return add(new PathNode('C', x1, y1, x2, y2, x3, y3));
    }

    public PathBuilder relativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        return add(new PathNode('c', dx1, dy1, dx2, dy2, dx3, dy3));
    }

    public PathBuilder reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        return add(new PathNode('S', x1, y1, x2, y2));
    }

    public PathBuilder relativeReflectiveCurveTo(float dx1, float dy1, float dx2, float dy2) {
        return add(new PathNode('s', dx1, dy1, dx2, dy2));
    }

    public PathBuilder close() {
        return add(vector.Close.instance);
    }
}
