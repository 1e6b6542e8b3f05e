/*
 * Wraps one call to SettingsWidgets.settingsTextField as a two-argument function, forwarding a
 * title, an enabled flag and two bit masks.
 */
package app.agent;

import kotlin.Unit;

public final class ComposableTextFieldBinder implements c2.e_2 {
    public final String title;
    public final boolean enabled;
    public final int changedBits;
    public final int defaultBits;

    public ComposableTextFieldBinder(String title, boolean enabled, int changedBits, int defaultBits) {
        this.title = title;
        this.enabled = enabled;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override // c2.e_2
    public final Object j(Object rawComposer, Object rawChanged) {
        ((Number) rawChanged).intValue();
        // As in the other binders, the passed change value is dropped and the stored bits, with
        // bit 0 set, are used.
        int changed = J.d_2.S(this.changedBits | 1);
        SettingsWidgets.settingsTextField(this.title, this.enabled, (J.m_2) rawComposer, changed, this.defaultBits);
        return Unit.INSTANCE;
    }
}
