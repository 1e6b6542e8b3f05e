// Stand-in for Compose UI's ComposeUiNode.Constructor type (name used by the app's code: app.ui.ComposeUiNodeFactory); t0.i_2 implements it.
package app.ui;

public interface ComposeUiNodeFactory {
}
