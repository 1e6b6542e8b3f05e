/*
 * Runs the garbage collector inline and reports only failure: errorState gets null or a fixed
 * message, and refreshState counts up afterwards.
 */
package app.agent;

import app.engine.AgentBridgeClient;
import kotlin.Unit;

/** Runs the engine's garbage collector (MemoryAction's variant 2): a failure goes to errorState; refreshState counts up. */
public final class GarbageCollectJob extends BridgeJob {
    final AgentBridgeClient client;
    final J.g0_2 errorState;
    final J.g0_2 refreshState;

    public GarbageCollectJob(AgentBridgeClient client, J.g0_2 errorState, J.g0_2 refreshState, U1.d_2 continuation) {
        super(continuation);
        this.client = client;
        this.errorState = errorState;
        this.refreshState = refreshState;
    }

    @Override
    BridgeJob copy(U1.d_2 continuation) {
        return new GarbageCollectJob(client, errorState, refreshState, continuation);
    }

    @Override
    void run() {
        Object ok = new GarbageCollectCoroutine(client, null).m(Unit.INSTANCE);
        // Only Boolean.TRUE counts as success. A null, FALSE or any other answer gives the fixed
        // message, and errorOf is not used.
        errorState.setValue(Boolean.TRUE.equals(ok) ? null : "Garbage collection failed.");
        bump(refreshState);
    }
}
