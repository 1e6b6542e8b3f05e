// Stand-in for Compose's vector PathBuilder under its camelCase names (name used by the app's code: compose.PathBuilder); records into group C's graphics.PathBuilder.
package compose;

import java.util.ArrayList;

public final class PathBuilder {
    private final graphics.PathBuilder b;
    /** The recorded path nodes (vector.PathNode). */
    public final ArrayList nodes;

    /** PathBuilder() through its synthetic defaults constructor (the int is the mask). */
    public PathBuilder(int defaults) {
        b = new graphics.PathBuilder(defaults);
        nodes = b.nodes;
    }

    public PathBuilder moveTo(float x, float y) {
        b.moveTo(x, y);
        return this;
    }

    public PathBuilder lineTo(float x, float y) {
        b.lineTo(x, y);
        return this;
    }

    public PathBuilder lineToRelative(float dx, float dy) {
        b.relativeLineTo(dx, dy);
        return this;
    }

    public PathBuilder horizontalLineTo(float x) {
        b.horizontalLineTo(x);
        return this;
    }

    public PathBuilder horizontalLineToRelative(float dx) {
        b.relativeHorizontalLineTo(dx);
        return this;
    }

    public PathBuilder verticalLineTo(float y) {
        b.verticalLineTo(y);
        return this;
    }

    public PathBuilder verticalLineToRelative(float dy) {
        b.relativeVerticalLineTo(dy);
        return this;
    }

    public PathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        b.curveTo(x1, y1, x2, y2, x3, y3);
        return this;
    }

    public PathBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        b.relativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3);
        return this;
    }

    public PathBuilder reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        b.relativeReflectiveCurveTo(dx1, dy1, dx2, dy2);
        return this;
    }

    public PathBuilder close() {
        b.close();
        return this;
    }
}
