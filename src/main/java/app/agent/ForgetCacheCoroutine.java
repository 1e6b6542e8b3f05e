/*
 * Runs as a suspend body that asks the script engine to forget one page id and report the
 * remaining count. j builds a copy bound to the continuation through d and runs m. m assembles the
 * script, wraps it with buildBrainScript, evaluates it and blocks for the JSONObject it returns.
 */
package app.agent;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class ForgetCacheCoroutine extends W1.i_2 implements c2.e_2 {
    public final app.engine.AgentBridgeClient jsRuntime;
    public final int pageId;

    public ForgetCacheCoroutine(app.engine.AgentBridgeClient jsRuntime, int pageId, U1.d_2 continuation) {
        super(2, continuation);
        this.jsRuntime = jsRuntime;
        this.pageId = pageId;
    }

    @Override // W1.i_2
    public final U1.d_2 d(U1.d_2 continuation, Object value) {
        return new ForgetCacheCoroutine(this.jsRuntime, this.pageId, continuation);
    }

    @Override // c2.e_2
    public final Object j(Object scope, Object continuation) {
        return ((ForgetCacheCoroutine) d((U1.d_2) continuation, (m2.v_2) scope)).m(Unit.INSTANCE);
    }

    @Override // W1.i_2
    public final Object m(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            app.engine.AgentBridgeClient jsRuntime = this.jsRuntime;
            // pageId is an int, so only digits are spliced in: 42 yields "b.cma.forget(42);".
            // trimIndent then removes the shared leading spaces and the blank first and last
            // lines.
            String src = "\n            b.cma.forget(" + this.pageId + ");\n            return { ok:true, count: b.cma.count() };\n            ";
            String script = jsRuntime.buildBrainScript(StringsKt.trimIndent(src));
            // The engine is given a 30000 ms limit and the future is awaited for 30 seconds; a
            // timeout from get is rethrown through rethrow.
            return (JSONObject) jsRuntime.engine.evaluateWithTimeout(script, 30000L).get(30L, TimeUnit.SECONDS);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the future unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
