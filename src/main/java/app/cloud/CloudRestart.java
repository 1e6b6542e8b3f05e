/*
 * Restart callback for the two cloud composables: it calls TileCloud or AnimatedCloud again with
 * the dark, enabled and modifier values captured at construction. The runtime calls it with a
 * scope and an Integer; only the scope is used, and the flags come from the stored changed value.
 */
package app.cloud;

import kotlin.Unit;

public final class CloudRestart implements app.func.Func2 {
    /**
     * The caller supplies any int, and no value is rejected; unknown values take the default
     * branch.
     */
    public final int kind;
    public final boolean dark;
    public final boolean enabled;
    /**
     * Declared as ui.Modifier but cast to modifier.Modifier on every call, so the stored object
     * must satisfy both types or each restart throws ClassCastException.
     */
    public final ui.Modifier modifier;
    public final int changed;

    public CloudRestart(boolean dark, boolean enabled, ui.Modifier modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.dark = dark;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changedFlags;
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        // Both arguments are cast before the switch. A non-Integer second argument fails at the
        // getClass check even though its value is never read.
        runtime.ComposeScope composeScope = (runtime.ComposeScope) obj;
        ((Integer) obj2).getClass();
        // Kinds 0 and 1 both draw TileCloud. Kind 2 and every other value draw AnimatedCloud.
        switch (this.kind) {
            case 0:
                {
                    // changed | 1 sets bit 0 of the saved flags before updateChangedFlags; every
                    // branch passes flags built the same way.
                    app.ui.util.CloudUiUtils.TileCloud(this.dark, this.enabled, (modifier.Modifier) this.modifier, composeScope, runtime.ComposeHelper.updateChangedFlags(this.changed | 1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    app.ui.util.CloudUiUtils.TileCloud(this.dark, this.enabled, (modifier.Modifier) this.modifier, composeScope, runtime.ComposeHelper.updateChangedFlags(this.changed | 1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    app.ui.util.CloudUiUtils.AnimatedCloud(this.dark, this.enabled, (modifier.Modifier) this.modifier, composeScope, runtime.ComposeHelper.updateChangedFlags(this.changed | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    app.ui.util.CloudUiUtils.AnimatedCloud(this.dark, this.enabled, (modifier.Modifier) this.modifier, composeScope, runtime.ComposeHelper.updateChangedFlags(this.changed | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
