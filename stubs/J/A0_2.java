// Stand-in for Compose's RecomposeScopeImpl (name used by the app's code: J.A0_2); its update block is kept, unused.
package J;

public final class A0_2 extends compose.RecomposeScope {
    /** The block that would recompose this scope: (composer, changed) -> Unit. */
    public Object d;

    public void updateScope(Object block) {
        d = block;
        this.block = block;
    }
}
