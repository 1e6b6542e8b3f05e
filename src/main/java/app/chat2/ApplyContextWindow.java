/*
 * Runs as a coroutine body that rebuilds the chat's published UI state after a model change. It
 * reads the ctx_window setting, decodes a provider config from the model JSON, picks a context
 * meter, and publishes a copy of the current AppState carrying both. invoke builds a fresh
 * instance bound to the caller's continuation, runs m on it, and always returns Unit, so nothing
 * from m reaches the caller.
 */
package app.chat2;

import org.json.JSONObject;

import app.chat.ConfigCodec;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ApplyContextWindow extends W1.i_2 implements Function2<Object, Object, Object> {
    public final JSONObject settings;
    public final ChatViewModel chat;
    public final JSONObject modelJson;
    public final String modelRef;

    public ApplyContextWindow(JSONObject settings, ChatViewModel chat, JSONObject modelJson, String modelRef, Continuation continuation) {
        super(2, continuation);
        this.settings = settings;
        this.chat = chat;
        this.modelJson = modelJson;
        this.modelRef = modelRef;
    }

    @Override
    public final Continuation d(Continuation completion, Object value) {
        return new ApplyContextWindow(this.settings, this.chat, this.modelJson, this.modelRef, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ((ApplyContextWindow) d((Continuation) completion, scope)).m(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object m(Object result) {
        ResultKt.throwOnFailure(result);
        JSONObject settings = this.settings;
        // optLong yields 0 when ctx_window is absent. For example, 8192 builds CtxMeter(0, 8192,
        // "model", modelRef, sessionId), while 0 or a negative value keeps the existing meter.
        long ctx = settings.optLong("ctx_window", 0L);
        ChatViewModel chatViewModel = this.chat;
        AppState currentUiState = chatViewModel.getUiState();
        // The config is decoded from modelJson, not from settings.
        RendarixConfig chatConfig = ConfigCodec.toProviderConfig(this.modelJson);
        // A positive ctx_window replaces the context meter; otherwise the current one is kept.
        CtxMeter meter;
        if (ctx > 0L) {
            String sessionId = chatViewModel.getUiState().activeSessionId;
            meter = new CtxMeter(0L, ctx, "model", this.modelRef, sessionId);
        } else {
            meter = chatViewModel.getUiState().ctx;
        }
        // The copy starts from the state read at the top of m and passes chatConfig and meter
        // through AppState.copy$default, together with its mask argument.
        chatViewModel.publish(AppState.copy$default(currentUiState, false, null, null, null, null, null, false, null, null, chatConfig, null, null, null, false, null, 0, null, null, null, false, null, null, false, null, meter, null, false, false, null, null, null, null, -16777729));
        return Unit.INSTANCE;
    }
}
