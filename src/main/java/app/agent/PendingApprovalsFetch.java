/*
 * Evaluates a script in the bridge's engine that calls the pending-approvals function inside its
 * own try/catch, then reads the "list" array from the reply. Engine errors come back as an
 * ok:false object, and Java exceptions become a failure result. Either way the caller sees the
 * array or null.
 */
package app.agent;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import app.engine.AgentBridgeClient;
import app.func.Func2;
import suspend.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

// Asks the engine for the agent's pending approvals; yields the "list" array, or null on any failure.
public final class PendingApprovalsFetch extends SuspendLambda implements Func2 {
    public Object scope;
    public final AgentBridgeClient bridge;

    public PendingApprovalsFetch(AgentBridgeClient bridge, Continuation completion) {
        super(2, completion);
        this.bridge = bridge;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // The new instance keeps the coroutine scope, although invokeSuspend never reads it.
        PendingApprovalsFetch pendingApprovalsFetch = new PendingApprovalsFetch(this.bridge, completion);
        pendingApprovalsFetch.scope = value;
        return pendingApprovalsFetch;
    }

    @Override
    public final Object call(Object scope, Object completion) {
        return ((PendingApprovalsFetch) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        Object result;
        try {
            // Two limits apply: 10000 ms is handed to the engine, and the future is waited on for
            // 10 s. A wait timeout or a reply that is not a JSONObject throws and lands in the
            // catch.
            JSONObject response = (JSONObject) this.bridge.engine.evaluateWithTimeout("(function(){ try { return { ok:true, list: rendarix.agent.pendingApprovals() }; } catch(e){ return { ok:false, error:String(e&&e.message||e) }; } })()", 10000L).get(10L, TimeUnit.SECONDS);
            // An ok:false reply carries no "list" key, and a non-array value also makes
            // optJSONArray return null.
            result = response != null ? response.optJSONArray("list") : null;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        return result instanceof Result.Failure ? null : result;
    }
}
