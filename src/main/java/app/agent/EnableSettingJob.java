package app.agent;

import app.engine.AgentBridgeClient;
import kotlin.jvm.internal.Intrinsics;

/**
 * Calls resolveApproval(id, true, true), in contrast to DisableSettingJob (false, false) and
 * EnableLocalSettingJob (true, false).
 */
public final class EnableSettingJob extends W1.i_2 implements c2.e_2 {
    public Object scope;
    public final AgentBridgeClient client;
    public final String id;

    public EnableSettingJob(AgentBridgeClient agentBridgeClient, String id, U1.d_2 continuation) {
        super(2, continuation);
        this.client = agentBridgeClient;
        this.id = id;
    }

    @Override
    public final U1.d_2 d(U1.d_2 continuation, Object value) {
        EnableSettingJob enableSettingJob = new EnableSettingJob(this.client, this.id, continuation);
        enableSettingJob.scope = value;
        return enableSettingJob;
    }

    @Override
    public final Object j(Object scopeArg, Object continuationArg) {
        m2.v_2 coroutineScope = (m2.v_2) scopeArg;
        EnableSettingJob enableSettingJob = (EnableSettingJob) d((U1.d_2) continuationArg, coroutineScope);
        Q1.o_2 unit = Q1.o_2.a;
        enableSettingJob.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object result) {
        L.e_2.n0(result);
        m2.v_2 coroutineScope = (m2.v_2) this.scope;
        AgentBridgeClient agentBridgeClient = this.client;
        String id = this.id;
        try {
            // A failed id check is caught below along with any resolveApproval failure and passed
            // to L.e_2.t; Unit is returned either way.
            Intrinsics.checkNotNull(id);
            agentBridgeClient.resolveApproval(id, true, true);
        } catch (Throwable error) {
            L.e_2.t(error);
        }
        return Q1.o_2.a;
    }
}
