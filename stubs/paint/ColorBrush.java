// Stand-in for Compose's SolidColor brush under a second name the app uses (paint.ColorBrush; also graphics.ColorBrush).
package paint;

public final class ColorBrush extends graphics.ColorBrush {
    public ColorBrush(long value) {
        super(value);
    }
}
