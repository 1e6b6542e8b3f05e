/*
 * Renders one numeric engine setting row per kind as a Func2 called with a composer and change
 * flags. Kinds 0 and 1 and the default branch draw number fields for the prefill, decode and total
 * thread counts. Kinds 2 and 3 draw text fields for the chat step limit and the stall timeout in
 * seconds. Each call that is not skipped reads the current integer and shows it only when it is
 * positive. It passes a ThreadCountWriter callback built with the row's index, cached in the
 * composer's remembered slot and rebuilt only when settings or viewModel change.
 */
package app.agent;

import app.chat.PrefsHolder;
import app.chat2.ChatViewModel;
import app.func.Func1;
import app.func.Func2;
import compose.ComposeScope;
import compose.Composer;
import compose.EmptyComposerMarker;
import kotlin.Unit;

public final class EngineSettingsField implements Func2 {
    // Selects which engine setting row this instance renders.
    public final int kind;
    /**
     * Source of every displayed value. Rows read it through getPrefs().getInt with a default of 0,
     * except the decode row, which uses decodeThreads().
     */
    public final PrefsHolder settings;
    /**
     * Not read directly here. It is only compared by identity and passed to each
     * ThreadCountWriter.
     */
    public final app.chat2.ChatViewModel viewModel;

    public EngineSettingsField(PrefsHolder settings, app.chat2.ChatViewModel viewModel, int kind) {
        this.kind = kind;
        this.settings = settings;
        this.viewModel = viewModel;
    }

    @Override
    public final Object call(Object composerArg, Object changedArg) {
        // Shared across branches: fieldText feeds the two text fields and valueOf feeds the three
        // number fields.
        String fieldText;
        String valueOf;
        Unit unit;
        switch (this.kind) {
            case 0:
                ComposeScope composeScope = (ComposeScope) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // Skips the row when the low two bits of the flags equal 2 and the composer can
                // skip, so the preference is not re-read. For example, flags 6 give 6 & 3 = 2.
                if ((intValue & 3) == 2) {
                    Composer composer = (Composer) composeScope;
                    if (composer.skipping()) {
                        composer.skipToGroupEnd();
                        unit = Unit.INSTANCE;
                        return unit;
                    }
                }
                // The key is read twice, once to test it and once to format it. A missing key
                // reads as 0, and any value of 0 or below gives an empty string so the field shows
                // its placeholder. A stored 12 shows as "12", and a stored -1 shows as empty.
                if (this.settings.getPrefs().getInt("RENDARIX_PREFILL_THREADS", 0) > 0) {
                    valueOf = String.valueOf(this.settings.getPrefs().getInt("RENDARIX_PREFILL_THREADS", 0));
                } else {
                    valueOf = "";
                }
                ((Composer) composeScope).startGroup(-835602697);
                // The non-short-circuit | runs both changedInstance checks on every pass. The
                // callback is rebuilt only when settings or viewModel is a new instance or nothing
                // is remembered yet, so the widget keeps the same Func1 across recompositions.
                boolean changedInstance = ((Composer) composeScope).changedInstance(this.settings) | ((Composer) composeScope).changedInstance(this.viewModel);
                Object rememberedValue = ((Composer) composeScope).rememberedValue();
                ComposeScope.Companion.getClass();
                if (changedInstance || rememberedValue == EmptyComposerMarker.Empty) {
                    // The index passed, 0, is the same as this row's kind. Branches 1 to 4 pass 1
                    // to 4 in turn.
                    Func1 func1 = new ThreadCountWriter(this.settings, this.viewModel, 0);
                    ((Composer) composeScope).updateRememberedValue(func1);
                    rememberedValue = func1;
                }
                ((Composer) composeScope).endGroup(false);
                // The placeholder "auto (8)" is what the field displays when no positive prefill
                // count is stored.
                SettingsWidgets.numberField("prefill", valueOf, "auto (8)", (Func1) rememberedValue, (Composer) composeScope, 390);
                unit = Unit.INSTANCE;
                return unit;
            case 1:
                ComposeScope composeScope2 = (ComposeScope) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                if ((intValue2 & 3) == 2) {
                    Composer composer2 = (Composer) composeScope2;
                    if (composer2.skipping()) {
                        composer2.skipToGroupEnd();
                        unit = Unit.INSTANCE;
                        return unit;
                    }
                }
                // Unlike the other rows, this value comes from decodeThreads() on settings, which
                // is called twice. A result of 0 or less shows the "auto (4)" placeholder.
                if (this.settings.decodeThreads() > 0) {
                    valueOf = String.valueOf(this.settings.decodeThreads());
                } else {
                    valueOf = "";
                }
                ((Composer) composeScope2).startGroup(-835586890);
                boolean changedInstance2 = ((Composer) composeScope2).changedInstance(this.settings) | ((Composer) composeScope2).changedInstance(this.viewModel);
                Object rememberedValue2 = ((Composer) composeScope2).rememberedValue();
                ComposeScope.Companion.getClass();
                if (changedInstance2 || rememberedValue2 == EmptyComposerMarker.Empty) {
                    Func1 func12 = new ThreadCountWriter(this.settings, this.viewModel, 1);
                    ((Composer) composeScope2).updateRememberedValue(func12);
                    rememberedValue2 = func12;
                }
                ((Composer) composeScope2).endGroup(false);
                SettingsWidgets.numberField("decode", valueOf, "auto (4)", (Func1) rememberedValue2, (Composer) composeScope2, 390);
                unit = Unit.INSTANCE;
                return unit;
            case 2:
                ComposeScope composeScope3 = (ComposeScope) composerArg;
                int intValue3 = ((Number) changedArg).intValue();
                if ((intValue3 & 3) == 2) {
                    Composer composer3 = (Composer) composeScope3;
                    if (composer3.skipping()) {
                        composer3.skipToGroupEnd();
                        unit = Unit.INSTANCE;
                        return unit;
                    }
                }
                // The step limit is shown in a text field rather than a number field. An unset or
                // non-positive value leaves it empty, so "200 (engine default)" appears.
                if (this.settings.getPrefs().getInt("RENDARIX_CHAT_MAX_STEPS", 0) > 0) {
                    fieldText = String.valueOf(this.settings.getPrefs().getInt("RENDARIX_CHAT_MAX_STEPS", 0));
                } else {
                    fieldText = "";
                }
                ((Composer) composeScope3).startGroup(-835653809);
                boolean changedInstance3 = ((Composer) composeScope3).changedInstance(this.settings) | ((Composer) composeScope3).changedInstance(this.viewModel);
                Object rememberedValue3 = ((Composer) composeScope3).rememberedValue();
                ComposeScope.Companion.getClass();
                if (changedInstance3 || rememberedValue3 == EmptyComposerMarker.Empty) {
                    Func1 func13 = new ThreadCountWriter(this.settings, this.viewModel, 2);
                    ((Composer) composeScope3).updateRememberedValue(func13);
                    rememberedValue3 = func13;
                }
                ((Composer) composeScope3).endGroup(false);
                SettingsWidgets.textField("maxsteps", fieldText, "200 (engine default)", (Func1) rememberedValue3, null, (Composer) composeScope3, 390, 16);
                unit = Unit.INSTANCE;
                return unit;
            case 3:
                ComposeScope composeScope4 = (ComposeScope) composerArg;
                int intValue4 = ((Number) changedArg).intValue();
                if ((intValue4 & 3) == 2) {
                    Composer composer4 = (Composer) composeScope4;
                    if (composer4.skipping()) {
                        composer4.skipToGroupEnd();
                        unit = Unit.INSTANCE;
                        return unit;
                    }
                }
                // Same pattern as the step limit, applied to the stall timeout key. A stored 120
                // shows "120", while 0 leaves "300 (engine default)" visible.
                if (this.settings.getPrefs().getInt("RENDARIX_STALL_TIMEOUT_SECS", 0) > 0) {
                    fieldText = String.valueOf(this.settings.getPrefs().getInt("RENDARIX_STALL_TIMEOUT_SECS", 0));
                } else {
                    fieldText = "";
                }
                ((Composer) composeScope4).startGroup(-835635725);
                boolean changedInstance4 = ((Composer) composeScope4).changedInstance(this.settings) | ((Composer) composeScope4).changedInstance(this.viewModel);
                Object rememberedValue4 = ((Composer) composeScope4).rememberedValue();
                ComposeScope.Companion.getClass();
                if (changedInstance4 || rememberedValue4 == EmptyComposerMarker.Empty) {
                    Func1 func14 = new ThreadCountWriter(this.settings, this.viewModel, 3);
                    ((Composer) composeScope4).updateRememberedValue(func14);
                    rememberedValue4 = func14;
                }
                ((Composer) composeScope4).endGroup(false);
                SettingsWidgets.textField("stall", fieldText, "300 (engine default)", (Func1) rememberedValue4, null, (Composer) composeScope4, 390, 16);
                unit = Unit.INSTANCE;
                return unit;
            // Every kind outside 0 to 3 lands here, so kind 4 and any larger or negative value all
            // draw the total thread count row.
            default:
                ComposeScope composeScope5 = (ComposeScope) composerArg;
                int intValue5 = ((Number) changedArg).intValue();
                if ((intValue5 & 3) == 2) {
                    Composer composer5 = (Composer) composeScope5;
                    if (composer5.skipping()) {
                        composer5.skipToGroupEnd();
                        unit = Unit.INSTANCE;
                        return unit;
                    }
                }
                if (this.settings.getPrefs().getInt("RENDARIX_NUM_THREADS", 0) > 0) {
                    valueOf = String.valueOf(this.settings.getPrefs().getInt("RENDARIX_NUM_THREADS", 0));
                } else {
                    valueOf = "";
                }
                ((Composer) composeScope5).startGroup(-835618605);
                boolean changedInstance5 = ((Composer) composeScope5).changedInstance(this.settings) | ((Composer) composeScope5).changedInstance(this.viewModel);
                Object rememberedValue5 = ((Composer) composeScope5).rememberedValue();
                ComposeScope.Companion.getClass();
                // The writer gets index 4 whatever the actual kind was, so an out-of-range kind
                // builds the same writer as kind 4.
                if (changedInstance5 || rememberedValue5 == EmptyComposerMarker.Empty) {
                    Func1 func15 = new ThreadCountWriter(this.settings, this.viewModel, 4);
                    ((Composer) composeScope5).updateRememberedValue(func15);
                    rememberedValue5 = func15;
                }
                ((Composer) composeScope5).endGroup(false);
                // Uses the same "auto (4)" placeholder as the decode row, so the two rows look
                // alike when both are unset.
                SettingsWidgets.numberField("threads", valueOf, "auto (4)", (Func1) rememberedValue5, (Composer) composeScope5, 390);
                unit = Unit.INSTANCE;
                return unit;
        }
    }
}
