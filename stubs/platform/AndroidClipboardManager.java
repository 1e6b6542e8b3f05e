// Stand-in for Compose UI's AndroidClipboardManager (name used by the app's code: platform.AndroidClipboardManager):
// send puts the text on the Android clipboard.
package platform;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class AndroidClipboardManager implements platform.ClipboardManager {
    private final ClipboardManager clipboard;

    public AndroidClipboardManager(Context context) {
        this.clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /** request is an annotated string; its text is what goes on the clipboard. */
    public void send(Object request) {
        clipboard.setPrimaryClip(ClipData.newPlainText("plain text", String.valueOf(request)));
    }
}
