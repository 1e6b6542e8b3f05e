package app.chat2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that refreshes the chat state and then the engine state, in that order.
 */
public final class ResetChatAction extends W1.i_2 implements Function2<Object, Object, Object> {
    public final ChatViewModel $chat;

    public ResetChatAction(ChatViewModel chat, Continuation continuation) {
        super(2, continuation);
        this.$chat = chat;
    }

    @Override
    public final Continuation d(Continuation completion, Object value) {
        return new ResetChatAction(this.$chat, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        // Each call builds a fresh instance through d, and the result of m is dropped in favour of
        // Unit.
        ResetChatAction action = (ResetChatAction) d((Continuation) p2, scope);
        action.m(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object m(Object result) {
        L.e_2.n0(result);
        this.$chat.chatState();
        this.$chat.engineInfo();
        return Unit.INSTANCE;
    }
}
