/*
 * Runs one of six UI actions chosen by kind, with three Object slots (state, data, viewModel)
 * whose types depend on the kind. Kinds 0 and 1 are two-step confirmations for deleting one
 * session or all sessions. Kind 2 copies a message to a clipboard object and sets a flag. Kind 3
 * switches the settings tab in both the local state and the UI state. Kind 4 selects a model, and
 * the default branch sets a flag once the text is non-blank. Casts inside each branch must match
 * the types each constructor stored.
 */
package app.cloud;

import J.g0_2;

import app.chat2.AppState;
import app.chat2.ChatMessage;
import app.chat2.ChatViewModel;
import app.chat2.ClearSessionsJob;
import app.chat2.DeleteSessionJob;
import app.chat2.SessionEntry;
import app.chat2.ProviderEntry;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import kotlin.text.StringsKt;

public final class StateUpdateAction implements c2.a_2 {
    /**
     * The first two constructors fix the kind at 5 and 4; the general constructor takes it from
     * the caller.
     */
    public final int kind;
    public final Object state;
    public final Object data;
    public final Object viewModel;

    /**
     * For kind 5: state is the flag, data holds the text to test, and the viewModel slot is the
     * state reset to null.
     */
    public StateUpdateAction(g0_2 state, g0_2 textState, g0_2 targetState) {
        this.kind = 5;
        this.state = state;
        this.data = textState;
        this.viewModel = targetState;
    }

    /**
     * Stores the model string in the state slot for kind 4.
     */
    public StateUpdateAction(ChatViewModel chatViewModel, ProviderEntry providerEntry, String state) {
        this.kind = 4;
        this.viewModel = chatViewModel;
        this.data = providerEntry;
        this.state = state;
    }

    /**
     * The general form: the kind picks the action. For kind 4, state holds the model string instead.
     */
    public StateUpdateAction(Object data, Object viewModel, g0_2 state, int kind) {
        this.kind = kind;
        this.data = data;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object a() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.viewModel;
        Object obj2 = this.data;
        Object obj3 = this.state;
        switch (this.kind) {
            case 0:
                // A second tap on the same session confirms its deletion.
                g0_2 pendingState = (g0_2) obj3;
                String pending = (String) pendingState.getValue();
                String sessionId = ((SessionEntry) obj2).id;
                // Worked example: with nothing pending, tapping session a stores "a". Tapping a
                // again clears it and starts a DeleteSessionJob with Dispatchers.getDefault().
                // Tapping b instead replaces the pending id with "b" and deletes nothing.
                if (Intrinsics.areEqual(pending, sessionId)) {
                    pendingState.setValue(null);
                    ChatViewModel sessionsModel = (ChatViewModel) obj;
                    sessionsModel.getClass();
                    Intrinsics.checkNotNullParameter(sessionId, "id");
                    m2.w_2.q(androidx.lifecycle.I_2.g(sessionsModel), Dispatchers.getDefault(), 0, new DeleteSessionJob(sessionsModel, sessionId, null), 2);
                } else {
                    pendingState.setValue(sessionId);
                }
                break;
            case 1:
                // A second tap confirms clearing all sessions.
                g0_2 confirmState = (g0_2) obj3;
                // On the first tap the flag is only set to true. On a later tap the callback in
                // data runs before the ClearSessionsJob is started.
                if ((Boolean) confirmState.getValue()) {
                    ((c2.a_2) obj2).a();
                    ChatViewModel chatViewModel = (ChatViewModel) obj;
                    chatViewModel.getClass();
                    m2.w_2.q(androidx.lifecycle.I_2.g(chatViewModel), Dispatchers.getDefault(), 0, new ClearSessionsJob(chatViewModel, null), 2);
                } else {
                    confirmState.setValue(Boolean.TRUE);
                }
                break;
            case 2:
                // The message content is wrapped in C0.g_2 and passed to the clipboard object's a;
                // afterwards the flag state is set to true.
                C0.g_2 copied = new C0.g_2(((ChatMessage) obj).content, null, 6);
                u0.p0_2 clipboard = (u0.p0_2) obj2;
                ((u0.o_2) clipboard).a(copied);
                ((g0_2) obj3).setValue(Boolean.TRUE);
                break;
            case 3:
                g0_2 tabState = (g0_2) obj3;
                String tab = (String) obj2;
                tabState.setValue(tab);
                ChatViewModel tabModel = (ChatViewModel) obj;
                tabModel.getClass();
                Intrinsics.checkNotNullParameter(tab, "tab");
                // The local tab state is set first, then the UI state. The mask -16385 is ~(1 <<
                // 14), which matches tab in position 14.
                tabModel.publish(AppState.copy$default(tabModel.getUiState(), false, null, null, null, null, null, false, null, null, null, null, null, null, false, tab, 0, null, null, null, false, null, null, false, null, null, null, false, false, null, null, null, null, -16385));
                break;
            case 4:
                String providerName = ((ProviderEntry) obj2).name;
                ((ChatViewModel) obj).selectModel(providerName, (String) obj3);
                break;
            default:
                g0_2 flagState = (g0_2) obj3;
                // Example: flag false and text "hi" set the flag to true and null the other state.
                // Text "   ", or a flag that is already true, changes nothing.
                if (!(Boolean) flagState.getValue() && !StringsKt.isBlank((String) ((g0_2) obj2).getValue())) {
                    flagState.setValue(Boolean.TRUE);
                    ((g0_2) obj).setValue(null);
                }
                break;
        }
        return unit;
    }
}
