// Stand-in for Compose's Composer (name used by the app's code: compose.ComposeScope); one link of the chain of composer names ending in J.q_2.
package compose;

public abstract class ComposeScope extends runtime.ComposeScope {
    protected ComposeScope(compose.ComposeView host, J.v0 rootLocals) {
        super(host, rootLocals);
    }
}
