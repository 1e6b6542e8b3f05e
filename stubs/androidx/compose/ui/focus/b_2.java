// Stand-in for Compose UI's FocusOwner (name used by the app's code: androidx.compose.ui.focus.b_2): clears the focus of the views inside its host view.
package androidx.compose.ui.focus;

import android.view.View;

public class b_2 implements a0.i_2, platform.FocusManager, focus.FocusRequesterHolder {
    private final View host;

    public b_2(View host) {
        this.host = host;
    }

    /** clearFocus(focusDirection, force, refreshFocusEvents): the focused view inside host loses focus. */
    public boolean a(int focusDirection, boolean force, boolean refreshEvents) {
        View focused = host.findFocus();
        if (focused == null) {
            return false;
        }
        focused.clearFocus();
        return true;
    }

    @Override
    public void clearFocus() {
        a(8, false, true);
    }
}
