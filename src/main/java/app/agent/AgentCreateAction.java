package app.agent;

import app.engine.AgentBridgeClient;
import app.func.Function0;
import compose.MutableState;
import concurrent.Coroutines;
import app.runner.AgentRunner;
import util.PathUtils;
import core.Unit;
import java.util.List;

/**
 * The click action starts an agent run from the entered name and the chosen agent key.
 */
public final class AgentCreateAction implements Function0 {
    public final String agentKey;
    public final AgentRunner scope;
    public final MutableState running;
    public final MutableState nameInput;
    public final MutableState errorMessage;
    public final MutableState resultState;
    public final MutableState taskIdState;
    public final MutableState sessionState;
    public final AgentBridgeClient bridge;

    public AgentCreateAction(String agentKey, AgentRunner scope, MutableState running, MutableState nameInput, MutableState errorMessage, MutableState resultState, MutableState taskIdState, MutableState sessionState, AgentBridgeClient bridge) {
        this.agentKey = agentKey;
        this.scope = scope;
        this.running = running;
        this.nameInput = nameInput;
        this.errorMessage = errorMessage;
        this.resultState = resultState;
        this.taskIdState = taskIdState;
        this.sessionState = sessionState;
        this.bridge = bridge;
    }

    @Override
    public final Object invoke() {
        List list = SettingsWidgets.options;
        // Nothing happens while a run is already marked running or while the name input is blank.
        if (!((Boolean) this.running.getValue()).booleanValue() && !PathUtils.isBlank((String) this.nameInput.getValue())) {
            // With an empty agent key, only the error message is set and running stays false.
            if (this.agentKey.length() == 0) {
                this.errorMessage.setValue("Pick an agent above (or type a name) first.");
            } else {
                // Running is set before the launch so a second click during the run is ignored by
                // the check above. The previous result and task id are cleared.
                this.running.setValue(Boolean.TRUE);
                this.resultState.setValue(null);
                this.taskIdState.setValue(null);
                // The session id is "android-agent-" followed by the current milliseconds, for
                // example "android-agent-12345".
                String sessionId = "android-agent-" + System.currentTimeMillis();
                this.sessionState.setValue(sessionId);
                Coroutines.launch(this.scope, null, 0, new RunJob(this.bridge, this.taskIdState, this.agentKey, sessionId, this.nameInput, this.sessionState, this.resultState, this.running, null), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
