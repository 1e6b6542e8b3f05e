/*
 * Runs as a suspend body that calls a global collection function inside the script engine and
 * reports whether it ran. m evaluates one fixed script and blocks up to 30 seconds for its
 * JSONObject.
 */
package app.agent;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import kotlin.ResultKt;
import kotlin.Unit;

public final class GarbageCollectCoroutine extends W1.i_2 implements c2.e_2 {
    public final app.engine.AgentBridgeClient jsRuntime;

    public GarbageCollectCoroutine(app.engine.AgentBridgeClient jsRuntime, U1.d_2 continuation) {
        super(2, continuation);
        this.jsRuntime = jsRuntime;
    }

    @Override // W1.i_2
    public final U1.d_2 d(U1.d_2 continuation, Object value) {
        return new GarbageCollectCoroutine(this.jsRuntime, continuation);
    }

    @Override // c2.e_2
    public final Object j(Object scope, Object continuation) {
        return ((GarbageCollectCoroutine) d((U1.d_2) continuation, (m2.v_2) scope)).m(Unit.INSTANCE);
    }

    @Override // W1.i_2
    public final Object m(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            // The script catches its own errors and returns ok false with the message, so a
            // failure inside the engine shows up here as a false result rather than an exception.
            JSONObject response = (JSONObject) this.jsRuntime.engine.evaluateWithTimeout("(function(){ try { globalThis.__rendarix_gc(); return { ok:true }; } catch(e){ return { ok:false, error:String(e&&e.message||e) }; } })()", 30000L).get(30L, TimeUnit.SECONDS);
            // A null response and a missing ok field both turn into false; only ok true yields
            // true.
            return Boolean.valueOf(response != null ? response.optBoolean("ok") : false);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the future unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
