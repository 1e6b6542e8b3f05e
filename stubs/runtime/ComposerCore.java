// Stand-in for Compose's Composer (name used by the app's code: runtime.ComposerCore); one link of the chain of composer names ending in J.q_2.
package runtime;

public abstract class ComposerCore extends compose.ComposerImpl {
    protected ComposerCore(compose.ComposeView host, J.v0 rootLocals) {
        super(host, rootLocals);
    }
}
