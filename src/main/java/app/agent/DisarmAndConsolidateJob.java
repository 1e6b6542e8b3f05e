/*
 * Lowers the confirm flag, consolidates memories inline and records the result, with its three
 * state writes in a fixed order on every run.
 */
package app.agent;

import app.engine.AgentBridgeClient;
import kotlin.Unit;

/** Consolidates without asking (DecayAction's variant 1): clears the confirm flag, the error goes to errorState, refreshState counts up. */
public final class DisarmAndConsolidateJob extends BridgeJob {
    final AgentBridgeClient client;
    final J.g0_2 confirmState;
    final J.g0_2 errorState;
    final J.g0_2 refreshState;

    public DisarmAndConsolidateJob(AgentBridgeClient client, J.g0_2 confirmState, J.g0_2 errorState, J.g0_2 refreshState, U1.d_2 continuation) {
        super(continuation);
        this.client = client;
        this.confirmState = confirmState;
        this.errorState = errorState;
        this.refreshState = refreshState;
    }

    @Override
    BridgeJob copy(U1.d_2 continuation) {
        return new DisarmAndConsolidateJob(client, confirmState, errorState, refreshState, continuation);
    }

    @Override
    void run() {
        // The flag drops before the engine call, so it is already false while consolidation runs.
        confirmState.setValue(Boolean.FALSE);
        errorState.setValue(errorOf(new ConsolidateMemories(client, null).m(Unit.INSTANCE)));
        // refreshState advances last, once errorState holds the outcome.
        bump(refreshState);
    }
}
