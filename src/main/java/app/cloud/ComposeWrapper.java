/*
 * Renders one of three elements from a stored argument. Kind 0 passes the argument as a String to
 * StreamUtils.headerText and kind 1 to noteText. Any other kind passes it as a V.o_2 to
 * SettingsWidgets.settingsPanel. The value from J.d_2.S(flags | 1) goes along with the composer.
 */
package app.cloud;

import app.agent.SettingsWidgets;
import kotlin.Unit;

public final class ComposeWrapper implements c2.e_2 {
    public final int kind;
    public final Object arg;
    public final int flags;

    public ComposeWrapper(int flags, int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
        this.flags = flags;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        int changed = J.d_2.S(this.flags | 1);
        int i = this.kind;
        J.m_2 composer = (J.m_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                String title = (String) this.arg;
                StreamUtils.headerText(title, composer, changed);
                break;
            case 1:
                String note = (String) this.arg;
                StreamUtils.noteText(note, composer, changed);
                break;
            default:
                SettingsWidgets.settingsPanel((V.o_2) this.arg, composer, changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
