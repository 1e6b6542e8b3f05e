/*
 * Wraps one call to SettingsWidgets.settingsCard as a two-argument function that takes the
 * composer and a change value, forwarding the stored title, subtitle, hint, click callback,
 * modifier and both bit masks.
 */
package app.agent;

import kotlin.Unit;

public final class ComposableCardBinder implements c2.e_2 {
    public final String title;
    public final String subtitle;
    public final String hint;
    public final c2.c_2 onClick;
    public final V.o_2 modifier;
    public final int changedBits;
    public final int defaultBits;

    public ComposableCardBinder(String title, String subtitle, String hint, c2.c_2 onClick, V.o_2 modifier, int changedBits, int defaultBits) {
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override // c2.e_2
    public final Object j(Object rawComposer, Object rawChanged) {
        ((Number) rawChanged).intValue();
        // Only the stored change bits, with the lowest bit forced on, reach the card; the
        // argument's value is unboxed and ignored, and defaultBits passes through untouched.
        int changed = J.d_2.S(this.changedBits | 1);
        SettingsWidgets.settingsCard(this.title, this.subtitle, this.hint, this.onClick, this.modifier, (J.m_2) rawComposer, changed, this.defaultBits);
        return Unit.INSTANCE;
    }
}
