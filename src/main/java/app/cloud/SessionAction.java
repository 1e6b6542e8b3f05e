/*
 * Binds one SessionEntry, the ChatViewModel and a callback into a no-argument action that works on
 * that session.
 */
package app.cloud;

import app.chat2.SessionPreviewJob;
import app.chat2.ChatViewModel;
import app.chat2.SessionEntry;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Both kinds run the callback first. Kind 0 launches SessionPreviewJob for the session; any other
 * kind clears the notice and then selects the session by id.
 */
public final class SessionAction implements c2.a_2 {
    public final int kind;
    public final c2.a_2 callback;
    public final ChatViewModel viewModel;
    public final SessionEntry session;

    public SessionAction(c2.a_2 callback, ChatViewModel viewModel, SessionEntry session, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.viewModel = viewModel;
        this.session = session;
    }

    @Override
    public final Object a() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // The callback runs before the preview work is started, so its effects happen even
                // if starting the job fails.
                this.callback.a();
                ChatViewModel chatViewModel = this.viewModel;
                chatViewModel.getClass();
                SessionEntry sessionFile = this.session;
                // A null session fails this check before any job is created.
                Intrinsics.checkNotNullParameter(sessionFile, "session");
                // The SessionPreviewJob is handed to m2.w_2.q together with the result of
                // androidx.lifecycle.I_2.g for the view model.
                m2.w_2.q(androidx.lifecycle.I_2.g(chatViewModel), null, 0, new SessionPreviewJob(chatViewModel, sessionFile, null), 3);
                break;
            default:
                this.callback.a();
                ChatViewModel chatModel = this.viewModel;
                // The notice is cleared before the selection, so clearing cannot affect state that
                // selectSession sets up.
                chatModel.clearNotice();
                chatModel.selectSession(this.session.id);
                break;
        }
        return unit;
    }
}
