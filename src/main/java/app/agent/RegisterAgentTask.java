/*
 * Runs as a coroutine body that reads the agent form's name, system prompt and approval states
 * when it executes, not when it is created. It combines them with the tool list and budget into
 * one JSON definition and hands the engine a script that embeds that definition. The running
 * thread blocks for up to 30 seconds on the engine's future, and the JSONObject that future yields
 * is returned.
 */
package app.agent;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import app.engine.AgentBridgeClient;
import app.func.Func2;
import suspend.SuspendLambda;
import lists.ToolList;
import text.Strings;
import kotlin.text.StringsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.MutableState;

/**
 * Builds an agent definition from the form and evaluates a script that calls rendarix.agent.define.
 * It returns {ok:true, name} or {ok:false, error}.
 */
public final class RegisterAgentTask extends SuspendLambda implements Func2 {
    public final AgentBridgeClient client;
    public final ToolList tools;
    public final JSONObject budget;
    public final MutableState nameField;
    public final MutableState systemField;
    public final MutableState approveField;

    public RegisterAgentTask(AgentBridgeClient client, ToolList tools, JSONObject budget, MutableState nameField, MutableState systemField, MutableState approveField, Continuation continuation) {
        super(2, continuation);
        this.client = client;
        this.tools = tools;
        this.budget = budget;
        this.nameField = nameField;
        this.systemField = systemField;
        this.approveField = approveField;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new RegisterAgentTask(client, tools, budget, nameField, systemField, approveField, continuation);
    }

    @Override
    public final Object call(Object scope, Object continuation) {
        return ((RegisterAgentTask) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            ResultKt.throwOnFailure($result);
            String agentName = Strings.trim((String) nameField.getValue()).toString();
            String system = Strings.trim((String) systemField.getValue()).toString();
            JSONObject budgetObject = budget;
            String approve = (String) approveField.getValue();
            AgentBridgeClient agentBridgeClient = client;
            ToolList tools2 = tools;
            JSONArray tools = new JSONArray();
            // Web and code tools are passed as bare strings, and every other tool as a builtin
            // object. For example, web and shell become ["web", {"builtin":"shell"}].
            for (Object item : tools2) {
                String tool = (String) item;
                if (!"web".equals(tool) && !"code".equals(tool)) {
                    tools.put(new JSONObject().put("builtin", tool));
                } else {
                    tools.put(tool);
                }
            }
            JSONObject definition = new JSONObject().put("name", agentName).put("system", system).put("tools", tools).put("approve", approve);
            // An empty budget is left out entirely rather than sent as {}.
            if (budgetObject.length() > 0) {
                definition.put("budget", budgetObject);
            }
            String string = definition.toString();
            // Quoting the serialized definition turns it into a string literal, so quotes or
            // newlines in the name or system prompt cannot break the script. JSON.parse rebuilds
            // the object on the engine side.
            String quoted = JSONObject.quote(string);
            // trimIndent strips the shared indentation and the blank first and last lines. An
            // error thrown by define is caught inside the script and reported as ok:false with its
            // message.
            String script = StringsKt.trimIndent("\n            (function(){ try {\n              var h = rendarix.agent.define(JSON.parse(" + quoted + "));\n              return { ok:true, name: h.name };\n            } catch(e){ return { ok:false, error:String(e&&e.message||e) }; } })()\n            ");
            Future<JSONObject> future = agentBridgeClient.engine.evaluateWithTimeout(script, 30000L);
            // The engine gets a 30000 ms limit, and the wait here is also 30 seconds. A
            // TimeoutException or an execution failure is rethrown through sneakyThrow.
            return (JSONObject) future.get(30L, TimeUnit.SECONDS);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions (JSON and future failures) unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
