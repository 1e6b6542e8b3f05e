// Stand-in for Compose's DrawScope (name used by the app's code: drawscope.DrawScope; also e0.f_2).
package drawscope;

public interface DrawScope extends e0.f_2 {
    /** The drawing area, a packed geometry Size. */
    long getSize();

    DrawContext getDrawContext();

    /** drawRect(color, topLeft, size, alpha) */
    void drawRect(long color, long topLeft, long size, float alpha);

    /** drawRect(brush, topLeft, size, alpha) */
    void drawRect(graphics.Brush brush, long topLeft, long size, float alpha);

    /** DrawScope.drawContext: its transform is a platform.DrawTransform. */
    final class DrawContext {
        public final Object transform;

        public DrawContext(Object transform) {
            this.transform = transform;
        }
    }

    /** drawRect(color) over the whole area; mask bits 2 (topLeft) and 4 (size) take the defaults. */
    static void drawRect(DrawScope scope, long color, long topLeft, int defaults) {
        scope.drawRect(color, (defaults & 2) != 0 ? 0L : topLeft, scope.getSize(), 1f);
    }

    /** drawRect(brush, topLeft, size, alpha, style) with a defaults mask (2 topLeft, 4 size, 8 alpha, 16 style). */
    static void drawRect$default(DrawScope scope, graphics.Brush brush, long topLeft, long size, float alpha,
            Object style, int defaults) {
        scope.drawRect(brush, (defaults & 2) != 0 ? 0L : topLeft, (defaults & 4) != 0 ? scope.getSize() : size,
                (defaults & 8) != 0 ? 1f : alpha);
    }
}
