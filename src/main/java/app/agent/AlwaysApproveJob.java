package app.agent;

import app.engine.AgentBridgeClient;
import kotlin.jvm.internal.Intrinsics;

/**
 * Calls resolveApproval(id, true, true), in contrast to DenyApprovalJob (false, false) and
 * ApproveOnceJob (true, false).
 */
public final class AlwaysApproveJob extends W1.i_2 implements c2.e_2 {
    public Object scope;
    public final AgentBridgeClient client;
    public final String id;

    public AlwaysApproveJob(AgentBridgeClient client, String id, U1.d_2 continuation) {
        super(2, continuation);
        this.client = client;
        this.id = id;
    }

    @Override
    public final U1.d_2 d(U1.d_2 continuation, Object value) {
        AlwaysApproveJob job = new AlwaysApproveJob(this.client, this.id, continuation);
        job.scope = value;
        return job;
    }

    @Override
    public final Object j(Object scopeArg, Object continuationArg) {
        AlwaysApproveJob job = (AlwaysApproveJob) d((U1.d_2) continuationArg, (m2.v_2) scopeArg);
        Q1.o_2 unit = Q1.o_2.a;
        job.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object result) {
        L.e_2.n0(result);
        try {
            // A failed id check is caught below along with any resolveApproval failure and passed
            // to L.e_2.t; Unit is returned either way.
            Intrinsics.checkNotNull(this.id);
            this.client.resolveApproval(this.id, true, true);
        } catch (Throwable error) {
            L.e_2.t(error);
        }
        return Q1.o_2.a;
    }
}
