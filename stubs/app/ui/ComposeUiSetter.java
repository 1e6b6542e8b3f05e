// Stand-in for Compose UI's ComposeUiNode setter type (name used by the app's code: app.ui.ComposeUiSetter); t0.h_2 implements it.
package app.ui;

public interface ComposeUiSetter {
}
