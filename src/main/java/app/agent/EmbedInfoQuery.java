package app.agent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.engine.AgentBridgeClient;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONObject;
import kotlin.ResultKt;

/**
 * Reads the embedding backend state from the live engine.
 *
 * Returns {@code { ok, info, v2 }}, where {@code info} and {@code v2} are the results of
 * {@code rendarix.ai.embedInfo()} and {@code rendarix.ai.embedInfoV2()} (JSON strings are parsed;
 * a missing function gives null), or {@code { ok:false, error }} when the script throws.
 */
public final class EmbedInfoQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final @NonNull AgentBridgeClient bridge;

    public EmbedInfoQuery(@NonNull AgentBridgeClient bridge, @Nullable Continuation continuation) {
        super(2, continuation);
        this.bridge = bridge;
    }

    @Override @NonNull
    public Continuation create(@Nullable Object receiver, @NonNull Continuation completion) {
        return new EmbedInfoQuery(bridge, completion);
    }

    @Override @Nullable
    public Object invoke(@NonNull Object scope, @NonNull Object completion) {
        return ((EmbedInfoQuery) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override @Nullable
    public Object invokeSuspend(@NonNull Object result) {
        try {
            ResultKt.throwOnFailure(result);
            // o() parses strings, turns unparseable strings into null, and passes other values
            // through. f() returns null when rendarix.ai or the named member is not a function. An
            // undefined rendarix throws inside the try and yields ok:false.
            String script = "(function(){ function o(x){ if (typeof x === 'string') { try { return JSON.parse(x); } catch(e){ return null; } } return x; } function f(n){ return (rendarix.ai && typeof rendarix.ai[n] === 'function') ? o(rendarix.ai[n]()) : null; } try { return { ok:true, info: f('embedInfo'), v2: f('embedInfoV2') }; } catch(e){ return { ok:false, error:String(e&&e.message||e) }; } })()";
            // A timeout after 30 seconds, or a non-object result that fails the cast, is rethrown
            // as is. Unlike the .qtsq probe, failures never become null.
            return (JSONObject) bridge.engine.evaluateWithTimeout(script, 30000L).get(30L, TimeUnit.SECONDS);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown unchanged. The return
        // type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
