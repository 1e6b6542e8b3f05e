/*
 * Performs one decay tick inline with DecayTick and records its outcome, with the same body as
 * ConfirmedDecayJob.
 */
package app.agent;

import app.engine.AgentBridgeClient;
import kotlin.Unit;

/** Runs one decay tick (MemoryAction's variant 1): the error, if any, goes to errorState; refreshState counts up. */
public final class DecayTickJob extends BridgeJob {
    final AgentBridgeClient client;
    final J.g0_2 errorState;
    final J.g0_2 refreshState;

    public DecayTickJob(AgentBridgeClient client, J.g0_2 errorState, J.g0_2 refreshState, U1.d_2 continuation) {
        super(continuation);
        this.client = client;
        this.errorState = errorState;
        this.refreshState = refreshState;
    }

    @Override
    BridgeJob copy(U1.d_2 continuation) {
        return new DecayTickJob(client, errorState, refreshState, continuation);
    }

    @Override
    void run() {
        // errorState ends as null after an ok answer and as the error text otherwise, and
        // refreshState counts up after it.
        errorState.setValue(errorOf(new DecayTick(client, null).m(Unit.INSTANCE)));
        bump(refreshState);
    }
}
