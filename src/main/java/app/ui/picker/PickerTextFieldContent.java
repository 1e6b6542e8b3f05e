/*
 * Composable content wrapper that draws a chip by calling ChatScreen.renderChip with a stored
 * icon, label, enabled flag, click action and two stored flag words.
 */
package app.ui.picker;

import runtime.ComposeScope;
import runtime.ComposeHelper;

import app.func.Function0;
import app.func.Func2;

import graphics.ImageVector;


import locale.ChatScreen;
import kotlin.Unit;

public final class PickerTextFieldContent implements Func2 {
    public final ImageVector icon;
    public final String text;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changedFlags;
    public final int changedFlags2;

    public PickerTextFieldContent(ImageVector icon, String label, boolean isEnabled, Function0 action, int flags, int flags2) {
        this.icon = icon;
        this.text = label;
        this.enabled = isEnabled;
        onClick = action;
        this.changedFlags = flags;
        this.changedFlags2 = flags2;
    }

    @Override
    public final Object call(Object composerArg, Object changedArg) {
        var scope = (ComposeScope) composerArg;
        // This only checks the incoming changed value for null, throwing NullPointerException if
        // it is missing; its number is not used.
        changedArg.getClass();
        // Only the first flag word gets bit 0 forced on, so 6 becomes 7 before updateChangedFlags.
        var flags = ComposeHelper.updateChangedFlags(changedFlags | 1);
        String label = text;
        Function0 action = onClick;
        // changedFlags2 reaches renderChip as stored, without going through
        // updateChangedFlags.
        int flags2 = changedFlags2;
        ChatScreen.renderChip(icon, label, enabled, action, scope, flags, flags2);
        return Unit.INSTANCE;
    }
}
