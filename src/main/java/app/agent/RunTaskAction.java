package app.agent;

import app.engine.AgentBridgeClient;
import app.func.Function0;
import coroutines.Coroutines;
import app.runner.AgentRunner;
import kotlin.text.StringsKt;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

/**
 * The click action starts an agent run from the entered task and the chosen agent key.
 */
public final class RunTaskAction implements Function0 {
    public final String agentKey;
    public final AgentRunner scope;
    public final MutableState running;
    public final MutableState taskInput;
    public final MutableState errorMessage;
    public final MutableState resultState;
    public final MutableState pendingApproval;
    public final MutableState runIdState;
    public final AgentBridgeClient bridge;

    public RunTaskAction(String agentKey, AgentRunner scope, MutableState running, MutableState taskInput, MutableState errorMessage, MutableState resultState, MutableState pendingApproval, MutableState runIdState, AgentBridgeClient bridge) {
        this.agentKey = agentKey;
        this.scope = scope;
        this.running = running;
        this.taskInput = taskInput;
        this.errorMessage = errorMessage;
        this.resultState = resultState;
        this.pendingApproval = pendingApproval;
        this.runIdState = runIdState;
        this.bridge = bridge;
    }

    @Override
    public final Object invoke() {
        // Nothing happens while a run is already marked running or while the task input is blank.
        if (!((Boolean) this.running.getValue()).booleanValue() && !StringsKt.isBlank((String) this.taskInput.getValue())) {
            // With an empty agent key, only the error message is set and running stays false.
            if (this.agentKey.length() == 0) {
                this.errorMessage.setValue("Pick an agent above (or type a name) first.");
            } else {
                // Running is set before the launch so a second click during the run is ignored by
                // the check above. The previous result and pending approval are cleared.
                this.running.setValue(Boolean.TRUE);
                this.resultState.setValue(null);
                this.pendingApproval.setValue(null);
                // The run id is "android-agent-" followed by the current milliseconds, for
                // example "android-agent-12345".
                String runId = "android-agent-" + System.currentTimeMillis();
                this.runIdState.setValue(runId);
                Coroutines.launch(this.scope, null, 0, new RunJob(this.bridge, this.pendingApproval, this.agentKey, runId, this.taskInput, this.runIdState, this.resultState, this.running, null), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
