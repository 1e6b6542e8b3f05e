// Stand-in for Compose UI's AndroidClipboardManager (name used by the app's code: u0.o_2): sets and reads the Android clipboard.
package u0;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class o_2 extends platform.AndroidClipboardManager implements p0_2 {
    private final ClipboardManager clipboard;

    public o_2(Context context) {
        super(context);
        clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /** setText(annotatedString) */
    @Override
    public void a(C0.g_2 text) {
        clipboard.setPrimaryClip(ClipData.newPlainText("plain text", text.a));
    }

    /** getText: the clipboard's first item as text, or null. */
    public C0.g_2 b() {
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return null;
        }
        return new C0.g_2(clip.getItemAt(0).getText().toString(), null, 6);
    }
}
