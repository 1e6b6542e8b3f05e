/*
 * Counts the memory store, consolidates it and counts again by running a script on the client's
 * engine, then returns the script's JSONObject report. `d` builds a fresh copy bound to the given
 * continuation, and `j` builds that copy and runs its `m` with `Unit`. Any throwable, including
 * checked ones from the future, leaves `m` unchanged through `sneakyThrow`.
 */
package app.agent;

import app.engine.AgentBridgeClient;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ConsolidateMemories extends W1.i_2 implements c2.e_2 {
    public final AgentBridgeClient client;

    public ConsolidateMemories(AgentBridgeClient client, U1.d_2 continuation) {
        super(2, continuation);
        this.client = client;
    }

    @Override
    public final U1.d_2 d(U1.d_2 continuation, Object value) {
        return new ConsolidateMemories(this.client, continuation);
    }

    @Override
    public final Object j(Object scopeArg, Object continuationArg) {
        // The scope argument is cast and passed to `d`, which does not keep it. The new copy then
        // runs `m` with `Unit` as its incoming result.
        return ((ConsolidateMemories) d((U1.d_2) continuationArg, (m2.v_2) scopeArg)).m(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object result) {
        try {
            // A failure carried in the incoming result is thrown before any script is built.
            ResultKt.throwOnFailure(result);
            AgentBridgeClient agentBridgeClient = this.client;
            // Two 30-second limits apply: the engine's own evaluation timeout and the blocking
            // wait on the returned future. The report holds the merged count and the counts before
            // and after.
            return (JSONObject) agentBridgeClient.engine.evaluateWithTimeout(agentBridgeClient.buildBrainScript("var before = b.cma.count();\nvar n = b.cma.consolidate();\nreturn { ok:true, merged:n, before:before, after:b.cma.count() };"), 30000L).get(30L, TimeUnit.SECONDS);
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
