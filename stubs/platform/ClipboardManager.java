// Stand-in for Compose UI's ClipboardManager (name used by the app's code: platform.ClipboardManager).
package platform;

public interface ClipboardManager {
}
