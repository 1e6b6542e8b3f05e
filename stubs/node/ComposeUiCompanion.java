// Stand-in for Compose UI's ComposeUiNode.Companion (name used by the app's code: node.ComposeUiCompanion).
package node;

public final class ComposeUiCompanion {
    public static final ComposeUiCompanion Companion = new ComposeUiCompanion();

    private ComposeUiCompanion() {
    }
}
