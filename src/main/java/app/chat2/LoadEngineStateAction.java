/*
 * invoke builds a fresh copy through d, bound to the caller's continuation, and runs that copy's m
 * straight away with Unit, so the instance invoke is called on does no work itself.
 */
package app.chat2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

/**
 * Coroutine body that loads the chat state and then the engine info, in that order.
 */
public final class LoadEngineStateAction extends W1.i_2 implements Function2<Object, Object, Object> {
    public final ChatViewModel chat;

    public LoadEngineStateAction(ChatViewModel chat, Continuation continuation) {
        super(2, continuation);
        this.chat = chat;
    }

    @Override
    public final Continuation d(Continuation completion, Object value) {
        // The value argument is not kept, so the only state the copy carries over is the chat
        // model.
        return new LoadEngineStateAction(this.chat, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ((LoadEngineStateAction) d((Continuation) completion, scope)).m(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object m(Object result) {
        // A failed result passed in is rethrown here, before either load starts.
        ResultKt.throwOnFailure(result);
        this.chat.chatState();
        this.chat.engineInfo();
        return Unit.INSTANCE;
    }
}
