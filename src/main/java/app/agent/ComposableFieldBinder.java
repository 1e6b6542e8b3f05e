/*
 * Wraps one call to SettingsWidgets.settingsField as a two-argument function, forwarding a label,
 * a hint, the current value and a change callback.
 */
package app.agent;

import kotlin.Unit;

public final class ComposableFieldBinder implements c2.e_2 {
    public final String label;
    public final String hint;
    public final String value;
    public final c2.c_2 onChange;
    public final int changedBits;

    public ComposableFieldBinder(String label, String hint, String value, c2.c_2 onChange, int changedBits) {
        this.label = label;
        this.hint = hint;
        this.value = value;
        this.onChange = onChange;
        this.changedBits = changedBits;
    }

    @Override // c2.e_2
    public final Object j(Object rawComposer, Object rawChanged) {
        J.m_2 composer = (J.m_2) rawComposer;
        ((Number) rawChanged).intValue();
        // The change value argument is ignored; the field receives the stored bits with bit 0
        // forced on, passed through J.d_2.S.
        int changed = J.d_2.S(this.changedBits | 1);
        SettingsWidgets.settingsField(this.label, this.hint, this.value, this.onChange, composer, changed);
        return Unit.INSTANCE;
    }
}
