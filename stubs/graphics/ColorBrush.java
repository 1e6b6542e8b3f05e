// Stand-in for Compose's SolidColor brush (name used by the app's code: graphics.ColorBrush).
package graphics;

public class ColorBrush extends Brush {
    /** The packed Compose colour. */
    public final long value;

    public ColorBrush(long value) {
        this.value = value;
    }

    @Override
    public void applyTo(android.graphics.Paint paint, float alpha) {
        paint.setShader(null);
        paint.setColor(c0.B_2.toArgb(value));
        paint.setAlpha(Math.round(paint.getAlpha() * alpha));
    }
}
