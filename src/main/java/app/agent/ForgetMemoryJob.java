package app.agent;

import app.engine.AgentBridgeClient;
import kotlin.Unit;

/** Forgets one memory (LaunchForgetAction): the error goes to errorState, the hits are dropped and tickState counts up so the search runs again. */
public final class ForgetMemoryJob extends BridgeJob {
    final AgentBridgeClient client;
    final int id;
    final J.g0_2 errorState;
    final J.g0_2 hitsState;
    final J.g0_2 tickState;

    public ForgetMemoryJob(AgentBridgeClient client, int id, J.g0_2 errorState, J.g0_2 hitsState, J.g0_2 tickState, U1.d_2 continuation) {
        super(continuation);
        this.client = client;
        this.id = id;
        this.errorState = errorState;
        this.hitsState = hitsState;
        this.tickState = tickState;
    }

    @Override
    BridgeJob copy(U1.d_2 continuation) {
        return new ForgetMemoryJob(client, id, errorState, hitsState, tickState, continuation);
    }

    @Override
    void run() {
        errorState.setValue(errorOf(new ForgetCacheCoroutine(client, id, null).m(Unit.INSTANCE)));
        hitsState.setValue(null);
        bump(tickState);
    }
}
