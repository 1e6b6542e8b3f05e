package app.agent;

import app.engine.AgentBridgeClient;
import app.func.Function0;
import concurrent.Coroutines;
import concurrent.Dispatchers;
import app.runner.AgentRunner;
import compose.MutableState;
import core.Unit;
import java.util.List;

/**
 * The kind is fixed by which constructor is used. The order (runner, state, client) gives 0 and
 * (runner, client, state) gives 1.
 */
public final class SubmitAction implements Function0 {
    // 0 deletes the selected entry, anything else starts the cleanup job.
    public final int kind;
    public final AgentRunner scope;
    public final AgentBridgeClient repository;
    public final MutableState valueState;

    public SubmitAction(AgentRunner agentRunner, MutableState mutableState, AgentBridgeClient agentBridgeClient) {
        this.kind = 0;
        this.scope = agentRunner;
        this.valueState = mutableState;
        this.repository = agentBridgeClient;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                List list = SettingsWidgets.options;
                String str = (String) this.valueState.getValue();
                // A null value launches nothing. Otherwise the delete job runs on Dispatchers.IO.
                if (str != null) {
                    Coroutines.launch(this.scope, Dispatchers.IO, 0, new ProjectDeleteJob(this.repository, str, null), 2);
                }
                break;
            default:
                // GcRunner receives the state holder itself, not its current value.
                Coroutines.launch(this.scope, null, 0, new GcRunner(this.repository, this.valueState, null), 3);
                break;
        }
        return unit;
    }

    public SubmitAction(AgentRunner agentRunner, AgentBridgeClient agentBridgeClient, MutableState mutableState) {
        this.kind = 1;
        this.scope = agentRunner;
        this.repository = agentBridgeClient;
        this.valueState = mutableState;
    }
}
