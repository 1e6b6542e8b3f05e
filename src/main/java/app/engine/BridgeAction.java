/*
 * Three callbacks chosen by kind. Kind 0 sends three cancel requests to the JS runtime and logs
 * their replies. Kind 1 marks a chat message as an error using the exception's text. Any other
 * kind passes the low 32 bits of a value to the callback in payload.
 */
package app.engine;

import app.chat2.ChatMessage;

import com.rendarix.engine.RendarixBridge;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class BridgeAction implements c2.c_2 {
    public final int kind;
    public final Object payload;

    public BridgeAction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object k(Object it) {
        switch (this.kind) {
            case 0:
                // The three cancel requests run one after another, and none depends on another's
                // reply.
                RendarixBridge rt = (RendarixBridge) it;
                // SAFE: fixed JSON cancel command literal — no user input injected
                String pokeReply = rt.rtEvalNb("__host_poke('{\"type\":\"cancel\"}')");
                // SAFE: fixed JS typeof guard probing fixed global abort function — no user input injected
                String abortReply = rt.rtEvalNb("(typeof __ai_abort === 'function') ? JSON.stringify(__ai_abort()) : '0'");
                // SAFE: fixed JS safe-call probing fixed rendarix.chat.cancel() — no user input injected
                String cancelReply = rt.rtEvalNb("(function(){ try { if (globalThis.rendarix && rendarix.chat && typeof rendarix.chat.cancel === 'function') return JSON.stringify(rendarix.chat.cancel()); } catch(e){ return String(e); } return 'none'; })()");
                // Each reply is cut to 60 characters and a null reply logs as NULL, for example
                // "cancel: poke=NULL abort=0 chatCancel=none".
                String summary = "cancel: poke=" + (pokeReply != null ? StringsKt.take(pokeReply, 60) : "NULL")
                        + " abort=" + (abortReply != null ? StringsKt.take(abortReply, 60) : "NULL")
                        + " chatCancel=" + (cancelReply != null ? StringsKt.take(cancelReply, 60) : "NULL");
                ((RendarixEngine) payload).log(summary);
                return Unit.INSTANCE;
            case 1:
                // Copies the message with "error" and the exception message in two of its fields.
                // getMessage may return null.
                return ChatMessage.copy$default((ChatMessage) it, null, null, null, "error", ((Exception) payload).getMessage(), null, 319);
            default:
                ((c2.c_2) payload).k(Integer.valueOf((int) (((O0.q_2) it).a & 0xFFFFFFFFL)));
                return Unit.INSTANCE;
        }
    }
}
