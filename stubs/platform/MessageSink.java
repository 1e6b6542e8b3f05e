// Stand-in for Compose UI's ClipboardManager (name used by the app's code: platform.MessageSink).
package platform;

public interface MessageSink {
}
