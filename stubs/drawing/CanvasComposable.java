// Stand-in for Compose's Canvas composable (name used by the app's code: drawing.CanvasComposable): a view that runs the draw block on its Android Canvas.
package drawing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.ImageView;

/**
 * Puts a Canvas composable in the tree as an ImageView whose onDraw runs the app's draw block over
 * a Scope. The Scope wraps the Android Canvas and turns packed sizes and offsets into pixel rects
 * and Paint settings.
 */
public final class CanvasComposable {
    private CanvasComposable() {
    }

    /** Canvas(modifier, onDraw) with the composer and changed flags. */
    public static void canvas(Object modifier, app.func.Func1 onDraw, Object composer, int changed) {
        DrawView view = compose.ViewEmitter.emit(composer, modifier, DrawView::new);
        view.onDraw = onDraw;
    }

    /** Shown as an image; each draw pass runs the block over a DrawScope on the view's canvas. */
    static final class DrawView extends ImageView {
        app.func.Func1 onDraw;

        DrawView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (onDraw != null) {
                onDraw.call(new Scope(canvas, getWidth(), getHeight(), getResources().getDisplayMetrics().density));
            }
        }
    }

    /** A DrawScope over an Android Canvas. */
    static final class Scope implements drawscope.DrawScope, platform.DrawTransform {
        final Canvas canvas;
        final float width;
        final float height;
        final float density;
        final DrawContext context = new DrawContext(this);

        Scope(Canvas canvas, float width, float height, float density) {
            this.canvas = canvas;
            this.width = width;
            this.height = height;
            this.density = density;
        }

        @Override
        public long getSize() {
            return geometry.Size.Size(width, height);
        }

        @Override
        public DrawContext getDrawContext() {
            return context;
        }

        @Override
        public void translate(float left, float top) {
            canvas.translate(left, top);
        }

        @Override
        public float N(float dp) {
            return dp * density;
        }

        private RectF rect(long topLeft, long size) {
            float x = geometry.TextOffset.getX(topLeft);
            float y = geometry.TextOffset.getY(topLeft);
            return new RectF(x, y, x + geometry.Size.width(size), y + geometry.Size.height(size));
        }

        @Override
        public void drawRect(long color, long topLeft, long size, float alpha) {
            Paint p = new Paint();
            p.setColor(c0.B_2.toArgb(color));
            p.setAlpha(Math.round(p.getAlpha() * alpha));
            canvas.drawRect(rect(topLeft, size), p);
        }

        @Override
        public void drawRect(graphics.Brush brush, long topLeft, long size, float alpha) {
            Paint p = new Paint();
            brush.applyTo(p, alpha);
            canvas.drawRect(rect(topLeft, size), p);
        }

        @Override
        public void drawArc(long color, float startAngle, float sweepAngle, boolean useCenter, e0.k_2 style) {
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            p.setColor(c0.B_2.toArgb(color));
            float inset = 0f;
            if (style != null) {
                p.setStyle(Paint.Style.STROKE);
                p.setStrokeWidth(style.a);
                inset = style.a / 2f;
            }
            // Unlike Compose, which centres the stroke on the edge of the arc's bounds, this
            // insets the oval by half the stroke width and ignores the stroke's cap and join.
            canvas.drawArc(new RectF(inset, inset, width - inset, height - inset), startAngle, sweepAngle, useCenter, p);
        }
    }
}
