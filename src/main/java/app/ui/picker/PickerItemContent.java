/*
 * Composable content wrapper that renders a context meter through ChatScreen.renderContextMeter,
 * using the meter and flags captured at construction.
 */
package app.ui.picker;

import runtime.ComposeScope;
import runtime.ComposeHelper;

import app.chat2.CtxMeter;
import app.func.Func2;


import locale.ChatScreen;
import kotlin.Unit;

public final class PickerItemContent implements Func2 {
    public final int variant;
    public final CtxMeter meter;
    public final int changedFlags;

    public PickerItemContent(CtxMeter meter, int flags, int kind) {
        variant = kind;
        this.meter = meter;
        changedFlags = flags;
    }

    @Override
    public final Object call(Object composerArg, Object changedArg) {
        // Both switch branches make the same call, so variant does not change what is rendered.
        var which = variant;
        var scope = (ComposeScope) composerArg;
        ((Integer) changedArg).intValue();
        // The changed value passed in is unboxed but not used. Only the stored changedFlags are
        // passed on, so a stored 4 becomes 5 before updateChangedFlags.
        return switch (which) {
            case 0 -> {
                // Bit 0 is forced on before the flags reach renderContextMeter.
                var flags = ComposeHelper.updateChangedFlags(changedFlags | 1);
                ChatScreen.renderContextMeter(meter, scope, flags);
                yield Unit.INSTANCE;
            }
            default -> {
                var flags = ComposeHelper.updateChangedFlags(changedFlags | 1);
                ChatScreen.renderContextMeter(meter, scope, flags);
                yield Unit.INSTANCE;
            }

        };
    }
}
