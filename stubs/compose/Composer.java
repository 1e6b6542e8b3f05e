// Stand-in for Compose's Composer (name used by the app's code: compose.Composer); one link of the chain of composer names ending in J.q_2.
package compose;

public abstract class Composer extends app.compose.Composer {
    protected Composer(compose.ComposeView host, J.v0 rootLocals) {
        super(host, rootLocals);
    }
}
