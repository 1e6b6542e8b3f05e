// Stand-in for Compose's Composer (name used by the app's code: app.compose.Composer); one link of the chain of composer names ending in J.q_2.
package app.compose;

public abstract class Composer extends runtime.Composer {
    protected Composer(compose.ComposeView host, J.v0 rootLocals) {
        super(host, rootLocals);
    }
}
