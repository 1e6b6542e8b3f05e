/*
 * Runs as a coroutine body that asks the script-side chat engine to switch to a project path. It
 * builds a script expression around the quoted path, evaluates it with a 30-second timeout, and
 * chains ResultExtractor and ActionCallback onto the resulting future. The body returns Unit
 * without waiting, so the outcome is handled only by those chained callbacks.
 */
package app.chat2;

import java.util.concurrent.CompletableFuture;

import org.json.JSONObject;

import app.compose.ComposerHelpers;
import app.engine.ActionCallback;
import app.engine.RendarixEngine;
import app.engine.ResultExtractor;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class SetProjectAction extends W1.i_2 implements Function2<Object, Object, Object> {
    public final ChatViewModel chat;
    public final String path;

    public SetProjectAction(ChatViewModel chat, String path, Continuation continuation) {
        super(2, continuation);
        this.chat = chat;
        this.path = path;
    }

    @Override
    public final Continuation d(Continuation completion, Object value) {
        return new SetProjectAction(this.chat, this.path, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ((SetProjectAction) d((Continuation) completion, scope)).m(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object m(Object result) {
        ResultKt.throwOnFailure(result);
        RendarixEngine engine = this.chat.engine;
        String path = this.path;
        // JSONObject.quote turns the path into a JSON string literal with surrounding quotes, so
        // quote characters or backslashes in the path cannot break the generated script.
        String quoted = JSONObject.quote(path);
        // Asks the script-side chat engine to switch project, if it is loaded.
        CompletableFuture future = engine.evaluateWithTimeout(ComposerHelpers.concat("JSON.stringify((rendarix.chat && rendarix.chat.setProject) ? rendarix.chat.setProject(",
                quoted, ") : {error:'chat engine unavailable'})"), 30000L).thenApply(new ResultExtractor(2));
        // The future returned by this chain is not kept, so nothing here observes when or whether
        // it completes.
        future.thenApply((new ActionCallback(engine, 0, path))::k);
        return Unit.INSTANCE;
    }
}
