// Stand-in for Compose UI's Alignment constants (name used by the app's code: app.modifier.Alignment).
package app.modifier;

public final class Alignment {
    private Alignment() {
    }

    /** TopStart */
    public static final compose.Align b = (compose.Align) V.b_2.b;
    /** Center */
    public static final compose.Align e = (compose.Align) V.b_2.e;
}
