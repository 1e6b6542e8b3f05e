/*
 * Captures three untyped values and a changed mask. On invoke(composer, Integer) it casts them to
 * the parameter types of one of six composables picked by kind and calls it. The three
 * constructors put their arguments into first, second and third in different orders, so the kind
 * must match the constructor that built the slot for the casts to succeed. Each branch passes the
 * mask with its low bit set through updateChangedFlags, so 4 is sent as 5.
 */
package app.cloud;

import J.Composer;

import app.agent.SettingsWidgets;

import app.chat2.ChatViewModel;

import app.func.Function0;

import app.func.Function1;

import app.func.Function2;

import app.settings.SettingsScreens;

import V.Modifier;

import app.log.Logger;

import java.util.List;

import Q1.Function;
import kotlin.Unit;


public final class ComposableSlot implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    public ComposableSlot(Object first, String third, Function second, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Fixes kind at 1, so these slots always go to streamSlot with the two Function0 callbacks in
     * second and third.
     */
    public ComposableSlot(ChatViewModel chatViewModel, Function0 second, Function0 third, int changed) {
        this.kind = 1;
        this.first = chatViewModel;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * The first String lands in third and the second in first, which is the order kinds 3 and 4
     * read them back.
     */
    public ComposableSlot(String third, String first, Object second, int changed, int kind) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override // app.func.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer view = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                num.intValue();
                SettingsScreens.SettingsPanel((ChatViewModel) this.first, (String) this.third, (Function0) this.second, view, J.d_2.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                // getClass and intValue both serve only as a null check on the ignored Integer; a
                // null second argument throws here.
                num.getClass();
                StreamUtils.streamSlot((ChatViewModel) this.first, (Function0) this.second, (Function0) this.third, view, J.d_2.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                num.intValue();
                StreamUtils.renderIcon((i0.f_2) this.first, (String) this.third, (Function0) this.second, view, J.d_2.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                num.getClass();
                Logger.logLine((String) this.third, (String) this.first, (Modifier) this.second, view, J.d_2.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                num.getClass();
                SettingsWidgets.labeledRow((String) this.third, (String) this.first, (R.a_2) this.second, view, J.d_2.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                num.intValue();
                // Here first must be a List and second a Function1, a shape only the first
                // constructor can supply.
                SettingsWidgets.choiceList((List) this.first, (String) this.third, (Function1) this.second, view, J.d_2.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
