/*
 * Composable content wrapper that draws an icon button from a stored icon, tint and click action
 * by calling ChatScreen.renderIconButton.
 */
package app.ui.picker;

import runtime.ComposeScope;
import runtime.ComposeHelper;

import app.func.Function0;
import app.func.Func2;

import graphics.ImageVector;


import locale.ChatScreen;
import kotlin.Unit;

public final class PickerLabelContent implements Func2 {
    public final ImageVector icon;
    public final long color;
    public final Function0 onClick;
    public final int changedFlags;

    public PickerLabelContent(ImageVector icon, long tint, Function0 action, int flags) {
        this.icon = icon;
        this.color = tint;
        onClick = action;
        this.changedFlags = flags;
    }

    @Override
    public final Object call(Object composerArg, Object changedArg) {
        var scope = (ComposeScope) composerArg;
        ((Integer) changedArg).intValue();
        // The changed value passed in is ignored. The stored flags go through updateChangedFlags
        // instead, with bit 0 set, so 2 becomes 3.
        var flags = ComposeHelper.updateChangedFlags(changedFlags | 1);
        ChatScreen.renderIconButton(icon, color, onClick, scope, flags);
        return Unit.INSTANCE;
    }
}
