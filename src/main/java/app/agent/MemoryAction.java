/*
 * Click handler that, on each call, passes one new memory maintenance job to `m2.w_2.q` together
 * with the scope, then returns `Unit`. Every job receives the client and the error and refresh
 * state holders given at construction. The variant fixed at construction picks the job.
 */
package app.agent;

import app.engine.AgentBridgeClient;
import kotlin.Unit;

public final class MemoryAction implements c2.a_2 {
    public final int variant;
    public final r2.d_2 scope;
    public final AgentBridgeClient client;
    public final J.g0_2 errorState;
    public final J.g0_2 refreshState;

    public MemoryAction(r2.d_2 scope, AgentBridgeClient client, J.g0_2 errorState, J.g0_2 refreshState, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.client = client;
        this.errorState = errorState;
        this.refreshState = refreshState;
    }

    @Override
    public final Object a() {
        // Variant 0 runs ConsolidateJob and 1 runs DecayTickJob. Any other value falls to
        // GarbageCollectJob.
        switch (this.variant) {
            case 0:
                // All three branches pass the same arguments apart from the job type, with null as
                // each job's last constructor argument.
                m2.w_2.q(this.scope, null, 0, new ConsolidateJob(this.client, this.errorState, this.refreshState, null), 3);
                return Unit.INSTANCE;
            case 1:
                m2.w_2.q(this.scope, null, 0, new DecayTickJob(this.client, this.errorState, this.refreshState, null), 3);
                return Unit.INSTANCE;
            default:
                m2.w_2.q(this.scope, null, 0, new GarbageCollectJob(this.client, this.errorState, this.refreshState, null), 3);
                return Unit.INSTANCE;
        }
    }
}
