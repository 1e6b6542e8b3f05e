/*
 * Fills a card with three setting rows separated by SettingsWidgets.separator, choosing the set by
 * kind. With 0 it shows memory, smart context filters and RLM sandbox; any other value shows
 * context window, max output tokens and session budget. Each row's body is a SettingsRowContent
 * built from the same state and viewModel with its own index, 4 to 9, wrapped by R.g_2.c with a
 * fixed key.
 */
package app.agent;

import app.chat2.AppState;
import app.chat2.ChatViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class FeatureSettingsCard implements c2.f_2 {
    /**
     * Selects the row set in h. Only 0 is matched, so every other value, including negatives,
     * falls to the default branch.
     */
    public final int kind;
    public final AppState state;
    public final ChatViewModel viewModel;

    public FeatureSettingsCard(AppState state, ChatViewModel viewModel, int kind) {
        this.kind = kind;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object h(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                s.u_2 SettingsCard = (s.u_2) scopeArg;
                J.m_2 composeScope = (J.m_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(SettingsCard, "$this$SettingsCard");
                J.q_2 composer;
                // Rows are skipped only when the changed flags masked with 17 equal 16 and B()
                // returns true; then only P() runs. Example: flags 16 with B() true skip, while 17
                // (17 & 17 = 17) or 0 always draw the rows.
                if ((intValue & 17) == 16 && (composer = (J.q_2) composeScope).B()) {
                    composer.P();
                } else {
                    // The two fields are copied to locals so all three SettingsRowContent
                    // instances share the same state and viewModel.
                    AppState appState = this.state;
                    ChatViewModel chatViewModel = this.viewModel;
                    SettingsWidgets.settingRow("Memory (brain)", "Recall saved project memories into each turn (.rendarix/brain/).", R.g_2.c(558544720, new SettingsRowContent(appState, chatViewModel, 4), composeScope), composeScope, 438);
                    // Separators go only between rows, so three rows get two separators and none
                    // trail the last.
                    SettingsWidgets.separator(null, composeScope, 0);
                    SettingsWidgets.settingRow("Smart context filters", "On-device neural filters (freshness, compaction, relevance, allocation).", R.g_2.c(1101388281, new SettingsRowContent(appState, chatViewModel, 5), composeScope), composeScope, 438);
                    SettingsWidgets.separator(null, composeScope, 0);
                    SettingsWidgets.settingRow("RLM sandbox", "Route very long-context turns through the local reasoning sandbox.", R.g_2.c(1344925144, new SettingsRowContent(appState, chatViewModel, 6), composeScope), composeScope, 438);
                }
                return Unit.INSTANCE;
            }
            default: {
                s.u_2 SettingsCard2 = (s.u_2) scopeArg;
                J.m_2 composeScope2 = (J.m_2) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(SettingsCard2, "$this$SettingsCard");
                J.q_2 composer3;
                // This is the same skip test as in case 0, applied to this branch's own flags.
                if ((intValue2 & 17) == 16 && (composer3 = (J.q_2) composeScope2).B()) {
                    composer3.P();
                } else {
                    AppState appState = this.state;
                    ChatViewModel chatViewModel = this.viewModel;
                    // Indices 7, 8 and 9 continue after case 0's 4, 5 and 6, so no two rows across
                    // both branches share a SettingsRowContent index.
                    SettingsWidgets.settingRow("Context window", "Override the model's window (0 = engine-resolved truth).", R.g_2.c(702954415, new SettingsRowContent(appState, chatViewModel, 7), composeScope2), composeScope2, 438);
                    SettingsWidgets.separator(null, composeScope2, 0);
                    SettingsWidgets.settingRow("Max output tokens", "Override the per-request output cap (0 = model default).", R.g_2.c(1245797976, new SettingsRowContent(appState, chatViewModel, 8), composeScope2), composeScope2, 438);
                    SettingsWidgets.separator(null, composeScope2, 0);
                    SettingsWidgets.settingRow("Session budget (USD)", "The engine refuses new turns past the cap (0 = uncapped).", R.g_2.c(1489334839, new SettingsRowContent(appState, chatViewModel, 9), composeScope2), composeScope2, 438);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
