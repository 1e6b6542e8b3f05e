/*
 * Launches one background job per invocation in the AgentRunner scope and returns Unit at once
 * without waiting for that job. The first constructor sets up a cancel of the run whose id
 * valueState holds. The second starts a GcRunner that receives the bridge and the state object
 * itself.
 */
package app.agent;

import app.engine.AgentBridgeClient;
import app.func.Function0;
import coroutines.Coroutines;
import kotlinx.coroutines.Dispatchers;
import app.runner.AgentRunner;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class SubmitAction implements Function0 {
    // 0 cancels the run whose id valueState holds, anything else starts the garbage collection job.
    public final int kind;
    public final AgentRunner scope;
    public final AgentBridgeClient bridge;
    public final MutableState valueState;

    /**
     * Kind 0 constructor. Its parameter order, with the state before the bridge, tells it apart
     * from the kind 1 constructor below.
     */
    public SubmitAction(AgentRunner scope, MutableState valueState, AgentBridgeClient bridge) {
        this.kind = 0;
        this.scope = scope;
        this.valueState = valueState;
        this.bridge = bridge;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                String runId = (String) this.valueState.getValue();
                // A null value launches nothing. Otherwise the cancel job runs on Dispatchers.getIO().
                if (runId != null) {
                    Coroutines.launch(this.scope, Dispatchers.getIO(), 0, new CancelRunJob(this.bridge, runId, null), 2);
                }
                break;
            default:
                // Unlike the cancel path, no dispatcher is given here. GcRunner receives the
                // MutableState itself rather than its current value.
                Coroutines.launch(this.scope, null, 0, new GcRunner(this.bridge, this.valueState, null), 3);
                break;
        }
        return unit;
    }

    public SubmitAction(AgentRunner scope, AgentBridgeClient bridge, MutableState valueState) {
        this.kind = 1;
        this.scope = scope;
        this.bridge = bridge;
        this.valueState = valueState;
    }
}
