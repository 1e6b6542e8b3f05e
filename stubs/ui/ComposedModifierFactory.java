// Stand-in for Compose UI's materializeModifier (name used by the app's code: ui.ComposedModifierFactory): composed modifiers are plain here.
package ui;

public final class ComposedModifierFactory {
    private ComposedModifierFactory() {
    }

    /** materializeModifier(composer, modifier) */
    public static V.Modifier materialize(Object composer, V.o_2 modifier) {
        return V.l_2.any(modifier);
    }

    /** materializeModifier(composer, modifier) */
    public static V.Modifier composed(Object composer, V.o_2 modifier) {
        return materialize(composer, modifier);
    }
}
