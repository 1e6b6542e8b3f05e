package app.cloud;

import app.chat2.BuildPromptJob;
import app.chat2.ChatViewModel;
import app.chat2.FileEntry;

/**
 * Both kinds run the callback first. Kind 0 launches BuildPromptJob for the session; any other
 * kind clears the notice and then selects the session by id.
 */
public final class SessionAction implements c2.a_2 {
    public final int kind;
    public final c2.a_2 callback;
    public final ChatViewModel viewModel;
    public final FileEntry session;

    public SessionAction(c2.a_2 callback, ChatViewModel viewModel, FileEntry session, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.viewModel = viewModel;
        this.session = session;
    }

    @Override
    public final Object a() {
        Q1.o_2 unit = Q1.o_2.a;
        switch (this.kind) {
            case 0:
                this.callback.a();
                ChatViewModel chatViewModel = this.viewModel;
                chatViewModel.getClass();
                FileEntry sessionFile = this.session;
                d2.i_2.e(sessionFile, "session");
                m2.w_2.q(androidx.lifecycle.I_2.g(chatViewModel), null, 0, new BuildPromptJob(chatViewModel, sessionFile, null), 3);
                break;
            default:
                this.callback.a();
                ChatViewModel chatModel = this.viewModel;
                chatModel.clearNotice();
                chatModel.selectSession(this.session.id);
                break;
        }
        return unit;
    }
}
