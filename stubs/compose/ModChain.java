// Stand-in helper of the plain Compose renderer: Compose's CombinedModifier (outer then inner).
package compose;

public final class ModChain implements V.o_2, V.Modifier, ui.Modifier, modifier.Modifier, modifier.UiModifier, app.modifier.Modifier {
    public final Object outer;
    public final Object inner;

    public ModChain(Object outer, Object inner) {
        this.outer = outer;
        this.inner = inner;
    }
}
