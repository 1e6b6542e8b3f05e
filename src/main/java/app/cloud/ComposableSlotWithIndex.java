/*
 * Holds a subject, an int, a callback and a flags value, and on invoke(composer, Integer) casts
 * them for one of four composables selected by kind. The two constructors differ only in the order
 * of index and content. The int fields swap roles by kind: kinds 0 and 3 treat index as the
 * changed mask and pass flags as a trailing argument, while kinds 1 and 2 pass index as a real
 * argument and use flags as the mask.
 */
package app.cloud;

import J.Composer;

import app.chat2.Approval;

import app.agent.SettingsWidgets;

import app.func.Function0;

import app.func.Function1;

import app.func.Function2;

import app.settings.SettingsScreens;

import locale.LayerPicker;

import V.Modifier;

import java.util.List;

import Q1.Function;
import kotlin.Unit;


public final class ComposableSlotWithIndex implements Function2 {
    public final int kind;
    public final Object subject;
    public final int index;
    public final Function content;
    public final int flags;

    public ComposableSlotWithIndex(Object subject, int index, Function content, int flags, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.index = index;
        this.content = content;
        this.flags = flags;
    }

    public ComposableSlotWithIndex(Object subject, Function content, int index, int flags, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.content = content;
        this.index = index;
        this.flags = flags;
    }

    @Override // app.func.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer view = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                num.getClass();
                // Here index is the mask: an index of 6 is sent as 6 | 1 = 7, and flags goes
                // through unchanged.
                SettingsScreens.SectionHeader((String) this.subject, (Function0) this.content, view, J.d_2.updateChangedFlags(this.index | 1), this.flags);
                return Unit.INSTANCE;
            case 1:
                num.getClass();
                // Content must be a Function2 for this kind, unlike the Function0 of kind 0 and
                // the Function1 of kind 2.
                StreamUtils.renderApproval((Approval) this.subject, this.index, (Function2) this.content, view, J.d_2.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                num.intValue();
                LayerPicker.renderLayers((List) this.subject, this.index, (Function1) this.content, view, J.d_2.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                num.getClass();
                SettingsWidgets.styledBox((Modifier) this.subject, (R.a_2) this.content, view, J.d_2.updateChangedFlags(this.index | 1), this.flags);
                return Unit.INSTANCE;
        }
    }
}
