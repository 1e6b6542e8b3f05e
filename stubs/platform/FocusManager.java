// Stand-in for Compose UI's FocusManager (name used by the app's code: platform.FocusManager).
package platform;

public interface FocusManager extends FocusManagerRef {
    void clearFocus();
}
