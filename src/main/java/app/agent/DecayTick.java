/*
 * Runs one decay step on the memory store through the client's engine and returns the script's
 * JSONObject report. The report holds the counts before and after and the step length. `d` and `j`
 * follow the same pattern as the consolidation job: a fresh copy bound to the continuation, then
 * `m` run with `Unit`.
 */
package app.agent;

import app.engine.AgentBridgeClient;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;

public final class DecayTick extends W1.i_2 implements c2.e_2 {
    public final AgentBridgeClient client;

    public DecayTick(AgentBridgeClient client, U1.d_2 continuation) {
        super(2, continuation);
        this.client = client;
    }

    @Override
    public final U1.d_2 d(U1.d_2 continuation, Object value) {
        return new DecayTick(this.client, continuation);
    }

    @Override
    public final Object j(Object scopeArg, Object continuationArg) {
        // The cast scope is handed to `d`, which ignores it.
        return ((DecayTick) d((U1.d_2) continuationArg, (m2.v_2) scopeArg)).m(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            AgentBridgeClient agentBridgeClient = this.client;
            // The input is the constant 86400, which already lies inside 1..31,536,000, so the
            // clamp always yields 86400.
            int dtSeconds = RangesKt.coerceIn(86400, 1, 31536000);
            // `trimIndent` drops the leading blank line and the shared indentation. `dtSeconds` is
            // spliced into both the call and the returned object, so the report echoes the step
            // actually used.
            return (JSONObject) agentBridgeClient.engine.evaluateWithTimeout(agentBridgeClient.buildBrainScript(StringsKt.trimIndent("\n            var before = b.cma.count();\n            b.cma.decayTick(" + dtSeconds + ");\n            return { ok:true, before:before, after:b.cma.count(), dtSeconds:" + dtSeconds + " };\n            ")), 30000L).get(30L, TimeUnit.SECONDS);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions from the future unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
