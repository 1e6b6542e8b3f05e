// Stand-in for Compose's ComposerImpl (name used by the app's code: compose.ComposerImpl); one link of the chain of composer names ending in J.q_2, below compose.Composer.
package compose;

public abstract class ComposerImpl extends compose.Composer {
    protected ComposerImpl(compose.ComposeView host, J.v0 rootLocals) {
        super(host, rootLocals);
    }
}
