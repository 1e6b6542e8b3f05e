/*
 * Builds a script that turns the query text into a vector, checks its dimension and recalls up to
 * eight hits, then evaluates it on the engine and returns the reply object. The query is read from
 * the shared state only when the block runs, so each fresh copy from create picks up the latest
 * text.
 */
package app.agent;

import java.util.concurrent.TimeUnit;

import app.engine.AgentBridgeClient;
import app.func.Func2;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.MutableState;
import suspend.SuspendLambda;

/**
 * Runs a CMA recall for the given query and returns the hit list.
 */
public final class SearchHitsLoader extends SuspendLambda implements Func2 {
    public final AgentBridgeClient engine;
    public final MutableState query;

    public SearchHitsLoader(AgentBridgeClient engine, MutableState query, Continuation continuation) {
        super(2, continuation);
        this.engine = engine;
        this.query = query;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // The scope argument is not kept; only the engine and the query state carry over to the
        // new copy.
        return new SearchHitsLoader(engine, query, completion);
    }

    @Override
    public final Object call(Object scope, Object completion) {
        return ((SearchHitsLoader) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        try {
            ResultKt.throwOnFailure(value);
            String q = (String) query.getValue();
            AgentBridgeClient engine = this.engine;
            engine.getClass();
            Intrinsics.checkNotNullParameter(q, "query");
            // Quoting turns the query into a string literal with quotes, backslashes and line
            // breaks escaped, so text like a"b cannot end the literal inside the script.
            String quoted = JSONObject.quote(q);
            Intrinsics.checkNotNullExpressionValue(quoted, "quote(...)");
            // The recall count is 8 clamped to 1..64, so it stays 8; a missing recall result
            // becomes an empty list, and an array-like one is copied into a real array.
            String script = engine.buildBrainScript(StringsKt.trimIndent("\n            var v = vecFor(" + quoted
                    + ");\n            var bad = dimError(v);\n            if (bad) return { ok:false, error: bad };\n            var hits = b.cma.recall(v, "
                    + RangesKt.coerceIn(8, 1, 64)
                    + ") || [];\n            return { ok:true, hits: Array.isArray(hits) ? hits : Array.prototype.slice.call(hits) };\n            "));
            // The script may run for up to 30000 ms, and the wait on its result is also capped at
            // 30 s; a timeout or a reply that is not a JSONObject is thrown to the caller.
            return (JSONObject) engine.engine.evaluateWithTimeout(script, 30000L).get(30L, TimeUnit.SECONDS);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
