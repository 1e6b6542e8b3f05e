package app.cloud;

import app.chat2.AppState;
import app.chat2.ChatViewModel;
import app.chat2.RendarixConfig;

import app.settings.SettingsScreens;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.internal.Lambda;

/**
 * This is a four-argument list item body taking the item scope, index, composer and change flags.
 * It emits one SelectableOption per entry of providers.
 */
public final class ModelListEntryContent extends Lambda<Object> implements c2.g_2 {
    public final AppState session;
    public final String key;
    public final String activeModel;
    public final c2.a_2 onDismiss;
    public final ArrayList providers;
    public final ChatViewModel vm;

    public ModelListEntryContent(final ArrayList providers, final String key, final String activeModel, final AppState session, final ChatViewModel vm, final c2.a_2 onDismiss) {
        super(4);
        this.providers = providers;
        this.key = key;
        this.activeModel = activeModel;
        this.session = session;
        this.vm = vm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object g(final Object itemScope, final Object indexArg, final Object composeArg, final Object changedArg) {
        final t.c_2 scope = (t.c_2) itemScope;
        final int position = ((Number) indexArg).intValue();
        final J.m_2 composeScope = (J.m_2) composeArg;
        final int changed = ((Number) changedArg).intValue();
        int dirty = changed;
        if ((changed & 0x6) == 0x0) {
            if (((J.q_2) composeScope).f(scope)) {
                dirty = 4;
            }
            else {
                dirty = 2;
            }
            dirty |= changed;
        }
        if ((changed & 0x30) == 0x0) {
            if (((J.q_2) composeScope).d(position)) {
                dirty |= 32;
            }
            else {
                dirty |= 16;
            }
        }
        // When the flags read 0x92 under mask 0x93 and composer.B() holds, the only call made is
        // P().
        if ((dirty & 0x93) != 0x92 || !((J.q_2) composeScope).B()) {
            // position must be a valid index into providers. Each element holds the option key in
            // b and its label in c, and both are Strings.
            final Pair option = (Pair) this.providers.get(position);
            final J.q_2 composer = (J.q_2) composeScope;
            composer.U(1313832531);
            final String optionKey = (String) option.getFirst();
            final String optionLabel = (String) option.getSecond();
            final boolean equals = Intrinsics.areEqual(optionKey, this.key);
            final String activeModel = this.activeModel;
            boolean selected;
            // An option is selected only when its key equals key and activeModel equals the
            // session config's active value. A null config never selects anything, and
            // activeModel must be non-null.
            if (equals) {
                final RendarixConfig config = this.session.config;
                String active;
                if (config != null) {
                    active = config.active;
                }
                else {
                    active = null;
                }
                if (activeModel.equals(active)) {
                    selected = true;
                }
                else {
                    selected = false;
                }
            }
            else {
                selected = false;
            }
            composer.U(1704951850);
            final ChatViewModel vm = this.vm;
            // The non-short-circuit | makes every composer check run on every pass, so which calls
            // are made never depends on earlier results.
            final boolean inputsChanged = composer.h(vm) | composer.f(activeModel) | composer.f(optionKey);
            final c2.a_2 onDismiss = this.onDismiss;
            final boolean anyChanged = inputsChanged | composer.f(onDismiss);
            Object remembered = composer.K();
            // Reuse the remembered click handler unless an input changed or nothing is stored yet.
            rememberBlock: {
                if (!anyChanged) {
                    J.m_2.Companion.getClass();
                    if (remembered != J.l_2.b) {
                        break rememberBlock;
                    }
                }
                remembered = new ModelSelectHandler(vm, activeModel, optionKey, onDismiss);
                composer.e0(remembered);
            }
            final c2.a_2 onSelect = (c2.a_2) remembered;
            composer.p(false);
            SettingsScreens.SelectableOption(optionKey, optionLabel, selected, onSelect, composer, 0);
            composer.p(false);
        }
        else {
            ((J.q_2) composeScope).P();
        }
        return Unit.INSTANCE;
    }
}
