/*
 * Runs as a suspend body that submits a tool name and its arguments to the script engine's
 * supervisor check and returns the JSONObject verdict. m reads the tool name from its state and
 * embeds the request as a string literal in a fixed script. It then blocks up to 30 seconds for
 * the result.
 */
package app.agent;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ToolCallCoroutine extends W1.i_2 implements c2.e_2 {
    public final app.engine.AgentBridgeClient jsRuntime;
    public final JSONObject args;
    public final J.g0_2 toolName;

    public ToolCallCoroutine(app.engine.AgentBridgeClient jsRuntime, JSONObject args, J.g0_2 toolName, U1.d_2 continuation) {
        super(2, continuation);
        this.jsRuntime = jsRuntime;
        this.args = args;
        this.toolName = toolName;
    }

    @Override // W1.i_2
    public final U1.d_2 d(U1.d_2 continuation, Object value) {
        return new ToolCallCoroutine(this.jsRuntime, this.args, this.toolName, continuation);
    }

    @Override // c2.e_2
    public final Object j(Object scope, Object continuation) {
        return ((ToolCallCoroutine) d((U1.d_2) continuation, (m2.v_2) scope)).m(Unit.INSTANCE);
    }

    @Override // W1.i_2
    public final Object m(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            String tool = (String) this.toolName.getValue();
            app.engine.AgentBridgeClient jsRuntime = this.jsRuntime;
            // org.json drops a key whose value is null, so a null tool name leaves only args in
            // the request.
            String quoted = new JSONObject().put("tool", tool).put("args", this.args).toString();
            // Quoting turns the serialized request into one escaped string literal, so the check
            // function receives a single string argument. For example, {"tool":"x"} becomes
            // "{\"tool\":\"x\"}".
            String quote = JSONObject.quote(quoted);
            String script = "(function(){ try { return rendarix.ml.supervisor.check(" + quote + "); } catch(e){ return { ok:false, error:String(e&&e.message||e) }; } })()";
            return (JSONObject) jsRuntime.engine.evaluateWithTimeout(script, 30000L).get(30L, TimeUnit.SECONDS);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the future and org.json unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
