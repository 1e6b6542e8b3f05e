package app.agent;

import app.engine.AgentBridgeClient;

/**
 * Coroutine body whose only action is client.cancelRun(id).
 */
public final class ProjectDeleteJob extends W1.i_2 implements c2.e_2 {
    public Object scope;
    public final AgentBridgeClient client;
    public final String id;

    public ProjectDeleteJob(AgentBridgeClient agentBridgeClient, String id, U1.d_2 continuation) {
        super(2, continuation);
        this.client = agentBridgeClient;
        this.id = id;
    }

    @Override
    public final U1.d_2 d(U1.d_2 continuation, Object value) {
        ProjectDeleteJob projectDeleteJob = new ProjectDeleteJob(this.client, this.id, continuation);
        projectDeleteJob.scope = value;
        return projectDeleteJob;
    }

    @Override
    public final Object j(Object scopeArg, Object continuationArg) {
        m2.v_2 coroutineScope = (m2.v_2) scopeArg;
        ProjectDeleteJob projectDeleteJob = (ProjectDeleteJob) d((U1.d_2) continuationArg, coroutineScope);
        Q1.o_2 unit = Q1.o_2.a;
        // j builds a fresh copy bound to the given continuation, then runs it at once with Unit.
        projectDeleteJob.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object result) {
        L.e_2.n0(result);
        m2.v_2 coroutineScope = (m2.v_2) this.scope;
        AgentBridgeClient agentBridgeClient = this.client;
        String id = this.id;
        // Any Throwable from cancelRun goes to L.e_2.t instead of leaving this block; Unit is
        // returned either way.
        try {
            agentBridgeClient.cancelRun(id);
        } catch (Throwable error) {
            L.e_2.t(error);
        }
        return Q1.o_2.a;
    }
}
