package app.agent;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import continuation.Continuation;
import core.FailureMarker;
import core.Unit;
import coroutines.TaskScope;
import app.engine.AgentBridgeClient;
import app.func.Func2;
import runtime.MutableState;
import runtime.ReadableState;
import support.Logger;
import suspend.SuspendLambda;
import kotlin.text.StringsKt;

// Runs an agent call with the trimmed text of the args state; waits up to 300 s and yields null on failure.
public final class ToolCallCoroutine2 extends SuspendLambda implements Func2 {
    public Object scope;
    public final AgentBridgeClient bridge;
    public final String method;
    public final String id;
    public final MutableState args;

    public ToolCallCoroutine2(AgentBridgeClient agentBridgeClient, String str, String str2, MutableState mutableState, Continuation completion) {
        super(2, completion);
        this.bridge = agentBridgeClient;
        this.method = str;
        this.id = str2;
        this.args = mutableState;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // The args state itself is handed on, not its text. The call reads whatever text the state
        // holds when it runs.
        ToolCallCoroutine2 toolCallCoroutine2 = new ToolCallCoroutine2(this.bridge, this.method, this.id, this.args, completion);
        toolCallCoroutine2.scope = value;
        return toolCallCoroutine2;
    }

    @Override
    public final Object call(Object o, Object o2) {
        TaskScope taskScope = (TaskScope) o;
        return ((ToolCallCoroutine2) create((Continuation) o2, taskScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Logger.throwOnFailure($result);
        TaskScope scope = (TaskScope) this.scope;
        AgentBridgeClient agentBridgeClient = this.bridge;
        String str = this.method;
        String str2 = this.id;
        ReadableState value2 = this.args;
        Object result;
        try {
            List list = SettingsWidgets.list;
            // Arguments go to runAgent as method, normalized text, id. get() blocks the worker
            // thread for up to 300 s. A timeout, a thrown exception, or a result that is not a
            // JSONObject (a failed cast) all land in the catch.
            result = (JSONObject) agentBridgeClient.runAgent(str, StringsKt.trim((String) value2.getValue()).toString(), str2).get(300L, TimeUnit.SECONDS);
        } catch (Throwable th) {
            result = Logger.createFailure(th);
        }
        // Failures come back as null, the same as a call whose result is null.
        return result instanceof FailureMarker ? null : result;
    }
}
