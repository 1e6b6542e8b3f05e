/*
 * Wraps one call to SettingsWidgets.settingsCheck as a two-argument function, forwarding a label,
 * a description, a checked flag and two bit masks.
 */
package app.agent;

import kotlin.Unit;

public final class ComposableCheckBinder implements c2.e_2 {
    public final String label;
    public final String description;
    public final boolean checked;
    public final int changedBits;
    public final int defaultBits;

    public ComposableCheckBinder(String label, String description, boolean checked, int changedBits, int defaultBits) {
        this.label = label;
        this.description = description;
        this.checked = checked;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override // c2.e_2
    public final Object j(Object rawComposer, Object rawChanged) {
        ((Number) rawChanged).intValue();
        // The incoming change value is ignored; the stored bits with bit 0 set go through J.d_2.S
        // to the check, along with defaultBits unchanged.
        int changed = J.d_2.S(this.changedBits | 1);
        SettingsWidgets.settingsCheck(this.label, this.description, this.checked, (J.m_2) rawComposer, changed, this.defaultBits);
        return Unit.INSTANCE;
    }
}
