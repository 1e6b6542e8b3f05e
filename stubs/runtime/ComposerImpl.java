// Stand-in for Compose's Composer (name used by the app's code: runtime.ComposerImpl); one link of the chain of composer names ending in J.q_2.
package runtime;

public abstract class ComposerImpl extends compose.ComposerBase {
    protected ComposerImpl(compose.ComposeView host, J.v0 rootLocals) {
        super(host, rootLocals);
    }
}
