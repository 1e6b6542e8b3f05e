// Stand-in for Compose foundation's Spacer (name used by the app's code: layout.SpacerComposable).
package layout;

public final class SpacerComposable {
    private SpacerComposable() {
    }

    /** Spacer(modifier) */
    public static void Spacer(Object composer, V.o_2 modifier) {
        s.c_2.a(composer, modifier);
    }
}
