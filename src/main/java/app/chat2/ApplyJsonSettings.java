/*
 * Runs as a coroutine body whose result is whatever ConfigCodec.applyJson returns for the captured
 * JSON, applied to the chat's own codec. invoke creates a fresh instance for the given
 * continuation and returns m's value directly.
 */
package app.chat2;

import org.json.JSONObject;

import app.chat.ConfigCodec;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

/**
 * Hands json to the config codec and returns applyJson's result as the coroutine's result.
 */
public final class ApplyJsonSettings extends W1.i_2 implements Function2<Object, Object, Object> {
    public final ChatViewModel chat;
    public final JSONObject json;

    public ApplyJsonSettings(ChatViewModel chat, JSONObject json, Continuation continuation) {
        super(2, continuation);
        this.chat = chat;
        this.json = json;
    }

    @Override
    public final Continuation d(Continuation completion, Object value) {
        // A copy bound to completion reuses the same chat and json references.
        return new ApplyJsonSettings(this.chat, this.json, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Unlike the Unit-returning bodies, this invoke passes m's return value straight back to
        // the caller.
        return ((ApplyJsonSettings) d((Continuation) completion, scope)).m(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object result) {
        ResultKt.throwOnFailure(result);
        ConfigCodec config = this.chat.config;
        JSONObject json = this.json;
        // A null json throws NullPointerException here, before applyJson runs.
        Intrinsics.checkNotNull(json);
        return config.applyJson(json);
    }
}
