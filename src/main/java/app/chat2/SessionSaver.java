package app.chat2;

import app.support.CommonHelpers;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;

/** Coroutine body that saves a session's turns. */
public final class SessionSaver extends W1.i_2 implements c2.e_2 {
    public final ChatViewModel viewModel;
    public final String id;
    public final List turns;

    public SessionSaver(ChatViewModel viewModel, String id, List turns, U1.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.id = id;
        this.turns = turns;
    }

    @Override
    public final U1.d_2 d(U1.d_2 completion, Object value) {
        return new SessionSaver(this.viewModel, this.id, this.turns, completion);
    }

    @Override
    public final Object j(Object scope, Object completion) {
        // Each call works on a fresh copy made by d, so this instance's fields are never changed,
        // and the scope is not kept.
        // m's return value is dropped; j always returns the unit value once m returns.
        ((SessionSaver) d((U1.d_2) completion, scope)).m(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object m(Object result) {
        ResultKt.throwOnFailure(result);
        // The save runs on whatever thread executes this body, and any exception from it
        // propagates out of m.
        CommonHelpers.saveSessionMessages(this.viewModel.getApplication(), this.id, this.turns);
        return Unit.INSTANCE;
    }
}
