package app.agent;

import java.util.List;

import app.runner.AgentRunner;
import core.Unit;
import coroutines.Coroutines;
import coroutines.Dispatchers;
import app.engine.AgentBridgeClient;
import app.func.Function0;
import runtime.MutableState;

// Launches the job selected by kind on the IO dispatcher, then resets the state to null.
public final class ClearPendingTask implements Function0 {
    /**
     * 0 launches DisableSettingJob, 1 launches EnableSettingJob, and any other value launches
     * EnableLocalSettingJob.
     */
    public final int kind;
    public final AgentRunner scope;
    public final AgentBridgeClient bridge;
    public final String sessionId;
    public final MutableState state;

    @Override
    public final Object run() {
        Unit unit = Unit.INSTANCE;
        MutableState pid = this.state;
        AgentRunner osr = this.scope;
        AgentBridgeClient bridge = this.bridge;
        String sessionId = this.sessionId;
        switch (this.kind) {
            case 0:
                // launch returns without waiting. The state is set to null before the job has run,
                // so its value says nothing about whether the job succeeded.
                Coroutines.launch(osr, Dispatchers.IO, 0, new DisableSettingJob(bridge, sessionId, null), 2);
                List list = SettingsWidgets.list;
                pid.setValue(null);
                return unit;
            case 1:
                Coroutines.launch(osr, Dispatchers.IO, 0, new EnableSettingJob(bridge, sessionId, null), 2);
                List list2 = SettingsWidgets.list;
                pid.setValue(null);
                return unit;
            default:
                Coroutines.launch(osr, Dispatchers.IO, 0, new EnableLocalSettingJob(bridge, sessionId, null), 2);
                List list3 = SettingsWidgets.list;
                pid.setValue(null);
                return unit;
        }
    }

    public ClearPendingTask(AgentRunner agentRunner, AgentBridgeClient agentBridgeClient, String str, MutableState mutableState, int i) {
        this.kind = i;
        this.scope = agentRunner;
        this.bridge = agentBridgeClient;
        this.sessionId = str;
        this.state = mutableState;
    }
}
