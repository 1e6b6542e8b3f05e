/*
 * Calls runAgent on the bridge with the method, the id and the current text of args after
 * trimming, then blocks up to 300 s for the JSON reply. Any exception becomes a failure result
 * that is mapped to null, including a timeout or a reply that is not a JSONObject. A null reply
 * and a failed call therefore look the same to the caller.
 */
package app.agent;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import app.engine.AgentBridgeClient;
import app.func.Func2;
import suspend.SuspendLambda;
import kotlin.text.StringsKt;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.MutableState;

// Runs an agent call with the trimmed text of the args state; waits up to 300 s and yields null on failure.
public final class RunAgentCoroutine extends SuspendLambda implements Func2 {
    public Object scope;
    public final AgentBridgeClient bridge;
    public final String method;
    public final String id;
    public final MutableState args;

    public RunAgentCoroutine(AgentBridgeClient bridge, String method, String id, MutableState args, Continuation completion) {
        super(2, completion);
        this.bridge = bridge;
        this.method = method;
        this.id = id;
        this.args = args;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // The args state object is shared rather than its text, so the text is read only when the
        // body runs.
        RunAgentCoroutine coroutine = new RunAgentCoroutine(this.bridge, this.method, this.id, this.args, completion);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object call(Object scope, Object completion) {
        return ((RunAgentCoroutine) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        Object result;
        try {
            // Trim removes leading and trailing whitespace, e.g. "  ls -a \n" becomes "ls -a",
            // before the text reaches runAgent.
            result = (JSONObject) this.bridge.runAgent(this.method, StringsKt.trim((String) this.args.getValue()).toString(), this.id).get(300L, TimeUnit.SECONDS);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        return result instanceof Result.Failure ? null : result;
    }
}
