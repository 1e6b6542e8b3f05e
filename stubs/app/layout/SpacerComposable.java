// Stand-in for Compose foundation's Spacer (name used by the app's code: app.layout.SpacerComposable).
package app.layout;

public final class SpacerComposable {
    private SpacerComposable() {
    }

    /** Spacer(modifier) */
    public static void a(Object composer, V.o_2 modifier) {
        s.c_2.a(composer, modifier);
    }
}
