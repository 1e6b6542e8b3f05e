/*
 * Defers a call to one of three settings row composables until a composer is available. The
 * constructor captures a title, subtitle, enabled flag, a callback and a changed mask, and
 * invoke(composer, Integer) forwards them, with the target chosen by kind. The callback is stored
 * untyped and cast at call time, so its arity must match the chosen kind.
 */
package app.cloud;

import J.Composer;

import app.agent.SettingsWidgets;

import app.func.Function0;

import app.func.Function1;

import app.func.Function2;

import app.settings.SettingsScreens;

import Q1.Function;
import kotlin.Unit;


public final class BooleanComposableCall implements Function2 {
    /**
     * Kind 0 calls SelectableOption, 1 calls ChoiceCard, and any other value calls choiceRow.
     */
    public final int kind;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final Function content;
    public final int changed;

    public BooleanComposableCall(String title, String subtitle, boolean enabled, Function content, int changed, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
    }

    @Override // app.func.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        switch (this.kind) {
            case 0:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                SettingsScreens.SelectableOption(this.title, this.subtitle, this.enabled, (Function0) this.content, composer, J.d_2.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                SettingsScreens.ChoiceCard(this.title, this.subtitle, this.enabled, (Function0) this.content, composer, J.d_2.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Unlike kinds 0 and 1, content must be a Function1 here, or the cast throws
                // ClassCastException.
                SettingsWidgets.choiceRow(this.title, this.subtitle, this.enabled, (Function1) this.content, composer, J.d_2.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
