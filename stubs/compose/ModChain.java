// Stand-in helper of the plain Compose renderer: Compose's CombinedModifier (outer then inner).
package compose;

public final class ModChain implements V.Modifier {
    public final Object outer;
    public final Object inner;

    public ModChain(Object outer, Object inner) {
        this.outer = outer;
        this.inner = inner;
    }
}
