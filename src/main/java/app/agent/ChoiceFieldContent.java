/*
 * Renders one of two option rows for a settings screen as a Func2 called with a composer and
 * change flags. Kind 0 offers "auto", "hash" and "semantic", and every other kind offers "auto",
 * "brave" and "tavily". Each call that is not skipped reads the current choice from modeState and
 * shows "auto" when it is empty. It then passes the options, the choice and a SettingsWriter
 * callback to SettingsWidgets.choiceField. The callback sits in the composer's remembered slot, so
 * later recompositions reuse it.
 */
package app.agent;

import app.chat.PrefsHolder;
import app.chat2.ChatViewModel;
import app.func.Func1;
import app.func.Func2;
import compose.ComposeScope;
import compose.Composer;
import compose.EmptyComposerMarker;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class ChoiceFieldContent implements Func2 {
    // Selects which choice row this instance renders.
    public final int kind;
    public final app.chat2.ChatViewModel viewModel;
    /**
     * Holds the selected option as a String. It is read on every call that is not skipped and is
     * also handed to the SettingsWriter callback.
     */
    public final MutableState modeState;
    public final PrefsHolder settings;

    public ChoiceFieldContent(PrefsHolder settings, app.chat2.ChatViewModel viewModel, MutableState modeState, int kind) {
        this.kind = kind;
        this.settings = settings;
        this.viewModel = viewModel;
        this.modeState = modeState;
    }

    @Override
    public final Object call(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                ComposeScope composeScope = (ComposeScope) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Unit unit = Unit.INSTANCE;
                // When the low two bits of the change flags equal 2 and the composer reports it
                // may skip, the row stays as last drawn and the cached callback is not touched.
                // For example, flags 6 give 6 & 3 = 2, while flags 7 give 3 and go on to redraw.
                if ((intValue & 3) == 2) {
                    Composer composer = (Composer) composeScope;
                    if (composer.skipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                List listOf = CollectionsKt.listOf(new String[]{"auto", "hash", "semantic"});
                String selected = (String) this.modeState.getValue();
                // An empty stored value is shown as "auto", so a mode that was never set still
                // matches the first option.
                if (selected.length() == 0) {
                    selected = "auto";
                }
                ((Composer) composeScope).startGroup(-835679875);
                // Only settings and viewModel are compared here. A new modeState instance alone
                // does not rebuild the callback, which keeps the modeState it was created with.
                boolean changedInstance = ((Composer) composeScope).changedInstance(this.settings) | ((Composer) composeScope).changedInstance(this.viewModel);
                // On first composition the slot holds EmptyComposerMarker.Empty, which forces a
                // callback to be built below.
                Object rememberedValue = ((Composer) composeScope).rememberedValue();
                ComposeScope.Companion.getClass();
                if (changedInstance || rememberedValue == EmptyComposerMarker.Empty) {
                    // Index 5 here and 6 in the other branch tie the callback to its row. The
                    // callback also receives modeState alongside settings and viewModel.
                    Func1 func1 = new SettingsWriter(this.settings, this.viewModel, this.modeState, 5);
                    ((Composer) composeScope).updateRememberedValue(func1);
                    rememberedValue = func1;
                }
                ((Composer) composeScope).endGroup(false);
                // The callback passed here is the remembered one, whether it was just built or
                // reused from an earlier pass.
                SettingsWidgets.choiceField(listOf, selected, (Func1) rememberedValue, (Composer) composeScope, 6);
                return unit;
            // Any kind other than 0 lands here. It mirrors case 0 but has its own options, its own
            // group key and writer index 6.
            default:
                ComposeScope composeScope2 = (ComposeScope) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                Unit unit2 = Unit.INSTANCE;
                if ((intValue2 & 3) == 2) {
                    Composer composer2 = (Composer) composeScope2;
                    if (composer2.skipping()) {
                        composer2.skipToGroupEnd();
                        return unit2;
                    }
                }
                List listOf2 = CollectionsKt.listOf(new String[]{"auto", "brave", "tavily"});
                String selected2 = (String) this.modeState.getValue();
                if (selected2.length() == 0) {
                    selected2 = "auto";
                }
                ((Composer) composeScope2).startGroup(-835668680);
                boolean changedInstance2 = ((Composer) composeScope2).changedInstance(this.settings) | ((Composer) composeScope2).changedInstance(this.viewModel);
                Object rememberedValue2 = ((Composer) composeScope2).rememberedValue();
                ComposeScope.Companion.getClass();
                if (changedInstance2 || rememberedValue2 == EmptyComposerMarker.Empty) {
                    Func1 func12 = new SettingsWriter(this.settings, this.viewModel, this.modeState, 6);
                    ((Composer) composeScope2).updateRememberedValue(func12);
                    rememberedValue2 = func12;
                }
                ((Composer) composeScope2).endGroup(false);
                SettingsWidgets.choiceField(listOf2, selected2, (Func1) rememberedValue2, (Composer) composeScope2, 6);
                return unit2;
        }
    }
}
