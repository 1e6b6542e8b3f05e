// Stand-in for the block an androidx.activity OnBackPressedCallback made by addCallback(owner) { ... } runs (name
// used by the app's code: app.perm.PermissionResult, the source of an app.media.OnBackPressedCallback in mode 1).
// The back dispatcher calls onBack when that callback takes a back press.
package app.perm;

public interface PermissionResult {
    void onBack();
}
