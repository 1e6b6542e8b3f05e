package app.agent;

import app.engine.AgentBridgeClient;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Calls resolveApproval(id, true, false). Only the last flag differs from AlwaysApproveJob, which
 * sends true, true.
 */
public final class ApproveOnceJob extends W1.i_2 implements c2.e_2 {
    public Object scope;
    public final AgentBridgeClient client;
    public final String id;

    public ApproveOnceJob(AgentBridgeClient client, String id, U1.d_2 continuation) {
        super(2, continuation);
        this.client = client;
        this.id = id;
    }

    @Override
    public final U1.d_2 d(U1.d_2 continuation, Object value) {
        ApproveOnceJob job = new ApproveOnceJob(this.client, this.id, continuation);
        job.scope = value;
        return job;
    }

    @Override
    public final Object j(Object scopeArg, Object continuationArg) {
        ApproveOnceJob job = (ApproveOnceJob) d((U1.d_2) continuationArg, (m2.v_2) scopeArg);
        Unit unit = Unit.INSTANCE;
        job.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            // The id check is inside the try, so its failure is passed to ResultKt.createFailure together with
            // any resolveApproval error, and Unit is still returned.
            Intrinsics.checkNotNull(this.id);
            this.client.resolveApproval(this.id, true, false);
        } catch (Throwable error) {
            ResultKt.createFailure(error);
        }
        return Unit.INSTANCE;
    }
}
