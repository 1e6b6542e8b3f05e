package app.agent;

import app.engine.AgentBridgeClient;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;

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
        Unit unit = Unit.INSTANCE;
        job.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            // A failed id check is caught below along with any resolveApproval failure and passed
            // to ResultKt.createFailure; Unit is returned either way.
            Intrinsics.checkNotNull(this.id);
            this.client.resolveApproval(this.id, true, true);
        } catch (Throwable error) {
            ResultKt.createFailure(error);
        }
        return Unit.INSTANCE;
    }
}
