/*
 * Wraps one call to SettingsWidgets.settingsButton as a two-argument function, holding the colors,
 * label, icon, enabled flag and change bits that it forwards unchanged.
 */
package app.agent;

import kotlin.Unit;

public final class ComposableButtonBinder implements c2.e_2 {
    public final long backgroundColor;
    public final long contentColor;
    public final long borderColor;
    public final String label;
    public final int iconRes;
    public final boolean enabled;
    public final int changedBits;

    public ComposableButtonBinder(long backgroundColor, long contentColor, long borderColor, String label, int iconRes, boolean enabled, int changedBits) {
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.label = label;
        this.iconRes = iconRes;
        this.enabled = enabled;
        this.changedBits = changedBits;
    }

    @Override // c2.e_2
    public final Object j(Object rawComposer, Object rawChanged) {
        J.m_2 composer = (J.m_2) rawComposer;
        ((Number) rawChanged).intValue();
        // The stored bits get their lowest bit set with | 1 before going through J.d_2.S; for
        // example, 6 becomes 7.
        int changed = J.d_2.S(this.changedBits | 1);
        SettingsWidgets.settingsButton(this.backgroundColor, this.contentColor, this.borderColor, this.label, this.iconRes, this.enabled, composer, changed);
        return Unit.INSTANCE;
    }
}
