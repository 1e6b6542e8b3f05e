// Stand-in for the block an androidx.activity OnBackPressedCallback made by addCallback(owner) { ... } runs (name
// used by the app's code: app.perm.PermissionResult, the source of an app.media.ConfigHolder in mode 1). No code of
// the app makes one; it only types that constructor.
package app.perm;

public interface PermissionResult {
}
