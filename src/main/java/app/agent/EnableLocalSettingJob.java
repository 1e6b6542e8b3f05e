package app.agent;

import app.engine.AgentBridgeClient;
import kotlin.jvm.internal.Intrinsics;

/**
 * Calls resolveApproval(id, true, false). Only the last flag differs from EnableSettingJob, which
 * sends true, true.
 */
public final class EnableLocalSettingJob extends W1.i_2 implements c2.e_2 {
    public Object scope;
    public final AgentBridgeClient client;
    public final String id;

    public EnableLocalSettingJob(AgentBridgeClient agentBridgeClient, String id, U1.d_2 continuation) {
        super(2, continuation);
        this.client = agentBridgeClient;
        this.id = id;
    }

    @Override
    public final U1.d_2 d(U1.d_2 continuation, Object value) {
        EnableLocalSettingJob enableLocalSettingJob = new EnableLocalSettingJob(this.client, this.id, continuation);
        enableLocalSettingJob.scope = value;
        return enableLocalSettingJob;
    }

    @Override
    public final Object j(Object scopeArg, Object continuationArg) {
        m2.v_2 coroutineScope = (m2.v_2) scopeArg;
        EnableLocalSettingJob enableLocalSettingJob = (EnableLocalSettingJob) d((U1.d_2) continuationArg, coroutineScope);
        Q1.o_2 unit = Q1.o_2.a;
        enableLocalSettingJob.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object result) {
        L.e_2.n0(result);
        m2.v_2 coroutineScope = (m2.v_2) this.scope;
        AgentBridgeClient agentBridgeClient = this.client;
        String id = this.id;
        try {
            // The id check is inside the try, so its failure is passed to L.e_2.t together with
            // any resolveApproval error, and Unit is still returned.
            Intrinsics.checkNotNull(id);
            agentBridgeClient.resolveApproval(id, true, false);
        } catch (Throwable error) {
            L.e_2.t(error);
        }
        return Q1.o_2.a;
    }
}
