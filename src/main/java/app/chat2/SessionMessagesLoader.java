package app.chat2;

import app.support.CommonHelpers;
import kotlin.ResultKt;
import kotlin.Unit;

/** Coroutine body that loads a session's stored messages from its workspace folder. */
public final class SessionMessagesLoader extends W1.i_2 implements c2.e_2 {
    public final ChatViewModel viewModel;
    public final String workspacePath;
    public final String sessionId;

    public SessionMessagesLoader(ChatViewModel viewModel, U1.d_2 completion, String workspacePath, String sessionId) {
        super(2, completion);
        this.viewModel = viewModel;
        this.workspacePath = workspacePath;
        this.sessionId = sessionId;
    }

    @Override
    public final U1.d_2 d(U1.d_2 completion, Object value) {
        return new SessionMessagesLoader(this.viewModel, completion, this.workspacePath, this.sessionId);
    }

    @Override
    public final Object j(Object scope, Object completion) {
        // Unlike SessionSaver, j returns m's result, so the caller receives the helper's return
        // value.
        return ((SessionMessagesLoader) d((U1.d_2) completion, scope)).m(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object result) {
        ResultKt.throwOnFailure(result);
        // Passes the workspace and session id to CommonHelpers.loadSessionMessages and returns its
        // result unchanged.
        return CommonHelpers.loadSessionMessages(this.viewModel.getApplication(), this.workspacePath, this.sessionId);
    }
}
