package app.agent;

import app.engine.AgentBridgeClient;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Calls resolveApproval(id, false, false). AlwaysApproveJob sends true, true and
 * ApproveOnceJob sends true, false.
 */
public final class DenyApprovalJob extends W1.i_2 implements c2.e_2 {
    public Object scope;
    public final AgentBridgeClient client;
    public final String id;

    public DenyApprovalJob(AgentBridgeClient client, String id, U1.d_2 continuation) {
        super(2, continuation);
        this.client = client;
        this.id = id;
    }

    @Override
    public final U1.d_2 d(U1.d_2 continuation, Object value) {
        DenyApprovalJob job = new DenyApprovalJob(this.client, this.id, continuation);
        job.scope = value;
        return job;
    }

    @Override
    public final Object j(Object scopeArg, Object continuationArg) {
        // A fresh copy is bound to the continuation and run at once with Unit.
        DenyApprovalJob job = (DenyApprovalJob) d((U1.d_2) continuationArg, (m2.v_2) scopeArg);
        Unit unit = Unit.INSTANCE;
        job.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            // The id check sits inside the try, so its failure is handled like a resolveApproval
            // failure and passed to ResultKt.createFailure.
            Intrinsics.checkNotNull(this.id);
            this.client.resolveApproval(this.id, false, false);
        } catch (Throwable error) {
            ResultKt.createFailure(error);
        }
        return Unit.INSTANCE;
    }
}
