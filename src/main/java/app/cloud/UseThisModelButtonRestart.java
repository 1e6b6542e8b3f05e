/*
 * Re-runs SettingsScreens.UseThisModelButton with the captured colors, content callback and
 * changed flags each time it is invoked with a composer and an integer.
 */
package app.cloud;

import J.Composer;

import app.func.Function0;

import app.func.Function2;

import app.settings.SettingsScreens;
import kotlin.Unit;


public final class UseThisModelButtonRestart implements Function2 {
    public final long startColor;
    public final long endColor;
    public final Function0 content;
    /**
     * Flags from the call that built this object, reused unchanged on every invoke.
     */
    public final int changed;

    public UseThisModelButtonRestart(long startColor, long endColor, Function0 content, int changed) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.content = content;
        this.changed = changed;
    }

    @Override // app.func.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The integer argument is only null-checked through getClass; its value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the stored flags before they are passed on. For example, 6 becomes 7,
        // and 7 stays 7.
        SettingsScreens.UseThisModelButton(this.startColor, this.endColor, this.content, composer, J.d_2.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
