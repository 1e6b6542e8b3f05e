/*
 * Runs as a suspend body that asks the script engine for the list of agents and returns it as a
 * JSONArray. m evaluates a fixed script, waits up to 30 seconds and extracts the agents field.
 */
package app.agent;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ListAgentsCoroutine extends W1.i_2 implements c2.e_2 {
    public final app.engine.AgentBridgeClient jsRuntime;

    public ListAgentsCoroutine(app.engine.AgentBridgeClient jsRuntime, U1.d_2 continuation) {
        super(2, continuation);
        this.jsRuntime = jsRuntime;
    }

    @Override // W1.i_2
    public final U1.d_2 d(U1.d_2 continuation, Object value) {
        return new ListAgentsCoroutine(this.jsRuntime, continuation);
    }

    @Override // c2.e_2
    public final Object j(Object scope, Object continuation) {
        return ((ListAgentsCoroutine) d((U1.d_2) continuation, (m2.v_2) scope)).m(Unit.INSTANCE);
    }

    @Override // W1.i_2
    public final Object m(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            JSONObject it = (JSONObject) this.jsRuntime.engine.evaluateWithTimeout("(function(){ try { return { ok:true, agents: rendarix.agent.list() }; } catch(e){ return { ok:false, error:String(e&&e.message||e) }; } })()", 30000L).get(30L, TimeUnit.SECONDS);
            if (it != null) {
                // optJSONArray returns null when agents is missing or is not an array. The
                // script's own error branch returns ok false without agents, so it also ends as
                // null, and callers cannot tell it apart from a null response.
                return it.optJSONArray("agents");
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the future unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
