// Stand-in for Compose's colorspace Connector base class (name used by the app's code: app.color.ColorTransform).
package app.color;

public abstract class ColorTransform {
    public final ColorSpace sourceSpace;
    public final ColorSpace destinationSpace;
    public final float[] transformMatrix;
    public final int renderIntent;

    protected ColorTransform(ColorSpace source, ColorSpace destination, int intent) {
        this.sourceSpace = source;
        this.destinationSpace = destination;
        this.transformMatrix = null;
        this.renderIntent = intent;
    }

    protected ColorTransform(ColorSpace source, ColorSpace destination, ColorSpace transformDestination, float[] transform) {
        this.sourceSpace = source;
        this.destinationSpace = destination;
        this.transformMatrix = transform;
        this.renderIntent = 0;
    }

    /** Converts a packed colour of the source space into the destination space. */
    public abstract long transform(long color);
}
