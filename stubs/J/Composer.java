// Stand-in for Compose's Composer (name used by the app's code: J.Composer); one link of the chain of composer names ending in J.q_2.
package J;

public abstract class Composer extends runtime.ComposerCore {
    protected Composer(compose.ComposeView host, J.v0 rootLocals) {
        super(host, rootLocals);
    }
}
