package app.chat2;

import app.support.CommonHelpers;

/** Coroutine body that loads a session's stored messages: id is the workspace folder, label the session id. */
public final class SessionRenamer extends W1.i_2 implements c2.e_2 {
    public final ChatViewModel viewModel;
    public final String id;
    public final String label;

    public SessionRenamer(ChatViewModel viewModel, U1.d_2 completion, String id, String label) {
        super(2, completion);
        this.viewModel = viewModel;
        this.id = id;
        this.label = label;
    }

    @Override
    public final U1.d_2 d(U1.d_2 completion, Object value) {
        return new SessionRenamer(this.viewModel, completion, this.id, this.label);
    }

    @Override
    public final Object j(Object scope, Object completion) {
        m2.v_2 coroutineScope = (m2.v_2) scope;
        // Unlike SessionSaver, j returns m's result, so the caller receives the helper's return
        // value.
        return ((SessionRenamer) d((U1.d_2) completion, coroutineScope)).m(Q1.o_2.a);
    }

    @Override
    public final Object m(Object result) {
        L.e_2.n0(result);
        // Passes id and label to CommonHelpers.loadSessionMessages and returns its result
        // unchanged.
        return CommonHelpers.loadSessionMessages(this.viewModel.getApplication(), this.id, this.label);
    }
}
