// Stand-in for Compose's Brush (name used by the app's code: graphics.Brush).
package graphics;

public abstract class Brush {
    /** Sets up paint to fill with this brush at the given alpha (0..1). */
    public abstract void applyTo(android.graphics.Paint paint, float alpha);
}
