// Stand-in for Compose's Composer (name used by the app's code: runtime.ComposeScope); one link of the chain of composer names ending in J.q_2.
package runtime;

public abstract class ComposeScope extends J.Composer {
    protected ComposeScope(compose.ComposeView host, J.v0 rootLocals) {
        super(host, rootLocals);
    }
}
