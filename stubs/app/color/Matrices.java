// Stand-in for Compose's colorspace Connector.Companion object (name used by the app's code: app.color.Matrices).
package app.color;

public final class Matrices {
    public static final Object Companion = new Object();

    private Matrices() {
    }
}
