// Stand-in for Compose UI's materializeModifier (name used by the app's code: V.a_2): composed modifiers are plain here.
package V;

public final class a_2 {
    private a_2() {
    }

    /** materializeModifier(composer, modifier) */
    public static V.Modifier d(Object composer, V.o_2 modifier) {
        return V.l_2.any(modifier);
    }
}
