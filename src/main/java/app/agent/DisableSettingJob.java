package app.agent;

import app.engine.AgentBridgeClient;
import kotlin.jvm.internal.Intrinsics;

/**
 * Calls resolveApproval(id, false, false). EnableSettingJob sends true, true and
 * EnableLocalSettingJob sends true, false.
 */
public final class DisableSettingJob extends W1.i_2 implements c2.e_2 {
    public Object scope;
    public final AgentBridgeClient client;
    public final String id;

    public DisableSettingJob(AgentBridgeClient agentBridgeClient, String id, U1.d_2 continuation) {
        super(2, continuation);
        this.client = agentBridgeClient;
        this.id = id;
    }

    @Override
    public final U1.d_2 d(U1.d_2 continuation, Object value) {
        DisableSettingJob disableSettingJob = new DisableSettingJob(this.client, this.id, continuation);
        disableSettingJob.scope = value;
        return disableSettingJob;
    }

    @Override
    public final Object j(Object scopeArg, Object continuationArg) {
        m2.v_2 coroutineScope = (m2.v_2) scopeArg;
        // A fresh copy is bound to the continuation and run at once with Unit.
        DisableSettingJob disableSettingJob = (DisableSettingJob) d((U1.d_2) continuationArg, coroutineScope);
        Q1.o_2 unit = Q1.o_2.a;
        disableSettingJob.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object result) {
        L.e_2.n0(result);
        m2.v_2 coroutineScope = (m2.v_2) this.scope;
        AgentBridgeClient agentBridgeClient = this.client;
        String id = this.id;
        try {
            // The id check sits inside the try, so its failure is handled like a resolveApproval
            // failure and passed to L.e_2.t.
            Intrinsics.checkNotNull(id);
            agentBridgeClient.resolveApproval(id, false, false);
        } catch (Throwable error) {
            L.e_2.t(error);
        }
        return Q1.o_2.a;
    }
}
