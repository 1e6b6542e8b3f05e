/*
 * Cancels one agent run by id. j builds a fresh copy through d, carrying over the client and id
 * and recording its first argument as scope, then runs m on that copy with Unit. m rethrows a
 * failed incoming result before calling cancelRun, and returns Unit whether or not cancelRun
 * throws.
 */
package app.agent;

import app.engine.AgentBridgeClient;
import kotlin.ResultKt;
import kotlin.Unit;

public final class CancelRunJob extends W1.i_2 implements c2.e_2 {
    public Object scope;
    public final AgentBridgeClient client;
    public final String id;

    public CancelRunJob(AgentBridgeClient client, String id, U1.d_2 continuation) {
        super(2, continuation);
        this.client = client;
        this.id = id;
    }

    @Override
    public final U1.d_2 d(U1.d_2 continuation, Object value) {
        // Each call yields a new instance, so the receiver's scope field is never written here.
        CancelRunJob job = new CancelRunJob(this.client, this.id, continuation);
        job.scope = value;
        return job;
    }

    @Override
    public final Object j(Object scopeArg, Object continuationArg) {
        CancelRunJob job = (CancelRunJob) d((U1.d_2) continuationArg, (m2.v_2) scopeArg);
        Unit unit = Unit.INSTANCE;
        job.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object result) {
        ResultKt.throwOnFailure(result);
        // Any Throwable from cancelRun goes to ResultKt.createFailure instead of leaving this block; Unit is
        // returned either way.
        try {
            this.client.cancelRun(this.id);
        } catch (Throwable error) {
            ResultKt.createFailure(error);
        }
        return Unit.INSTANCE;
    }
}
