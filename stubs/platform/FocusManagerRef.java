// Stand-in for Compose UI's FocusManager as a held reference (name used by the app's code: platform.FocusManagerRef).
package platform;

public interface FocusManagerRef {
}
