// Stand-in for Compose's ComposerImpl (name used by the app's code: J.q_2); the concrete composer, at the bottom of the chain of composer names.
package J;

public class q_2 extends app.compose.ComposeScope {
    public q_2(compose.ComposeView host, J.v0 rootLocals) {
        super(host, rootLocals);
    }
}
