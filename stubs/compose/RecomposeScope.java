// Stand-in for Compose's RecomposeScope / ScopeUpdateScope (name used by the app's code: compose.RecomposeScope); J.A0_2 is the same scope.
package compose;

public class RecomposeScope {
    /** The block that would recompose this scope; kept and unused. */
    public Object block;
}
