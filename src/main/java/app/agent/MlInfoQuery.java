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
 * Reads the ML backend state from the live engine.
 *
 * Returns {@code { ok, info, workset }}, where {@code info} is {@code rendarix.ml.info()} and
 * {@code workset} is {@code rendarix.ml.workset()} (JSON strings are parsed), or
 * {@code { ok:false, error }} when the script throws.
 */
public final class MlInfoQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final @NonNull AgentBridgeClient bridge;

    public MlInfoQuery(@NonNull AgentBridgeClient bridge, @Nullable Continuation continuation) {
        super(2, continuation);
        this.bridge = bridge;
    }

    @Override @NonNull
    public Continuation create(@Nullable Object receiver, @NonNull Continuation completion) {
        return new MlInfoQuery(bridge, completion);
    }

    @Override @Nullable
    public Object invoke(@NonNull Object scope, @NonNull Object completion) {
        return ((MlInfoQuery) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override @Nullable
    public Object invokeSuspend(@NonNull Object result) {
        try {
            ResultKt.throwOnFailure(result);
            // Neither rendarix.ml nor its members are guarded. If either call throws, the whole
            // object, including info, becomes ok:false.
            String script = "(function(){ function o(x){ if (typeof x === 'string') { try { return JSON.parse(x); } catch(e){ return null; } } return x; } try { return { ok:true, info: o(rendarix.ml.info()), workset: o(rendarix.ml.workset()) }; } catch(e){ return { ok:false, error:String(e&&e.message||e) }; } })()";
            // This waits up to 30 seconds. A timeout, a cast failure or a script error propagates
            // unchanged through sneakyThrow.
            return (JSONObject) bridge.engine.evaluateWithTimeout(script, 30000L).get(30L, TimeUnit.SECONDS);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable escapes without wrapping.
        throw (T) thrown;
    }
}
