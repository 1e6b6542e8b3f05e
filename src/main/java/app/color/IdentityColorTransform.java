/*
 * ColorTransform that returns each packed color unchanged; constructor arguments only reach the
 * superclass.
 */
package app.color;

public final class IdentityColorTransform extends ColorTransform {
    @Override
    public long transform(long color) {
        return color;
    }

    public IdentityColorTransform(ColorSpace source, ColorSpace destination, int intent) {
        super(source, destination, intent);
    }
}
