/*
 * Runs one decay tick inline, turns its answer into an error line or null through errorOf, and
 * then counts refreshState up.
 */
package app.agent;

import app.engine.AgentBridgeClient;
import kotlin.Unit;

/** The confirmed decay tick (DecayAction's variant 0): the error, if any, goes to errorState; refreshState counts up. */
public final class ConfirmedDecayJob extends BridgeJob {
    final AgentBridgeClient client;
    final J.g0_2 errorState;
    final J.g0_2 refreshState;

    public ConfirmedDecayJob(AgentBridgeClient client, J.g0_2 errorState, J.g0_2 refreshState, U1.d_2 continuation) {
        super(continuation);
        this.client = client;
        this.errorState = errorState;
        this.refreshState = refreshState;
    }

    @Override
    BridgeJob copy(U1.d_2 continuation) {
        return new ConfirmedDecayJob(client, errorState, refreshState, continuation);
    }

    @Override
    void run() {
        // errorState is written on every run, so an ok answer clears an error left by an earlier
        // action; the bump follows either way.
        errorState.setValue(errorOf(new DecayTick(client, null).m(Unit.INSTANCE)));
        bump(refreshState);
    }
}
