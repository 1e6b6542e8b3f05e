/*
 * Builds a JavaScript object expression, has the bridge wrap it into a full engine script, and
 * evaluates that script. It waits at most 30 seconds for the result and returns it as a JSONObject
 * straight from invokeSuspend, without suspending. Any failure in building, evaluating, waiting or
 * casting is rethrown unchanged through sneakyThrow. invoke creates a fresh instance for each run.
 */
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
 * Reads the live memory count and backend from the engine.
 *
 * The expression {@code { ok, count, backend, dim, semantic }} is turned into a full
 * script by {@link AgentBridgeClient#queryBrain} and then evaluated.
 */
public final class MemoryCountQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final @NonNull AgentBridgeClient bridge;

    public MemoryCountQuery(@NonNull AgentBridgeClient bridge, @Nullable Continuation continuation) {
        super(2, continuation);
        this.bridge = bridge;
    }

    @Override @NonNull
    public Continuation create(@Nullable Object receiver, @NonNull Continuation completion) {
        return new MemoryCountQuery(bridge, completion);
    }

    @Override @Nullable
    public Object invoke(@NonNull Object scope, @NonNull Object completion) {
        return ((MemoryCountQuery) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override @Nullable
    public Object invokeSuspend(@NonNull Object result) {
        try {
            ResultKt.throwOnFailure(result);
            // b and dimOf are not defined in this expression, so it only works inside the script
            // that buildBrainScript builds around it. backend is null whenever b.backend is falsy.
            // !! turns b.sem into a plain true or false.
            String expr = "return {\n"
                + "  ok: true,\n"
                + "  count: b.cma.count(),\n"
                + "  backend: b.backend ? b.backend.id : null,\n"
                + "  dim: dimOf(),\n"
                + "  semantic: !!b.sem\n"
                + "};";
            String script = bridge.buildBrainScript(expr);
            // The engine-side limit (30000 ms) and the wait on get (30 s) are the same length. A
            // null result passes the cast, but a non-null result that is not a JSONObject throws
            // ClassCastException, which the catch rethrows.
            return (JSONObject) bridge.engine.evaluateWithTimeout(script, 30000L).get(30L, TimeUnit.SECONDS);
        } catch (Throwable throwable) {
            // sneakyThrow never returns. The throw keyword here only gives the compiler a
            // statement that ends the method.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original Throwable is thrown
        // as is.
        throw (T) thrown;
    }
}
