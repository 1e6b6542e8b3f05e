package app.agent;

import kotlin.Unit;

/**
 * Click callback that passes a new ForgetMemoryJob, built from the stored memory id and the three
 * states, to m2.w_2.q with scope, then returns unit.
 */
public final class LaunchForgetAction implements c2.a_2 {
    public final r2.d_2 scope;
    public final app.engine.AgentBridgeClient client;
    public final int id;
    public final J.g0_2 errorState;
    public final J.g0_2 hitsState;
    public final J.g0_2 tickState;

    public LaunchForgetAction(int id, app.engine.AgentBridgeClient client, J.g0_2 errorState, J.g0_2 hitsState, J.g0_2 tickState, r2.d_2 scope) {
        this.scope = scope;
        this.client = client;
        this.id = id;
        this.errorState = errorState;
        this.hitsState = hitsState;
        this.tickState = tickState;
    }

    @Override // c2.a_2
    public final Object a() {
        m2.w_2.q(this.scope, null, 0, new ForgetMemoryJob(this.client, this.id, this.errorState, this.hitsState, this.tickState, null), 3);
        return Unit.INSTANCE;
    }
}
