/*
 * Drives the engine's JS agent, ML and brain APIs by building script strings, with every string
 * argument spliced in through JSONObject.quote. The scripts report JS failures as an object with
 * ok false and an error text. runAgent returns a future, while resolveApproval, cancelRun and
 * sendFeedback block the caller until a reply arrives or their timeout ends. embedImageFile goes
 * through the engine's command queue rather than script evaluation.
 */
package app.engine;

import app.media.EmbeddingResultMapper;

import java.io.File;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;
import kotlin.io.FilesKt;

public final class AgentBridgeClient {

    public final RendarixEngine engine;

    /**
     * Read on every buildBrainScript call, so the current setting applies rather than the one seen
     * at construction; its result is cast to Boolean and unboxed.
     */
    public final c2.a_2 memoryEnabled;

    public AgentBridgeClient(RendarixEngine engine, c2.a_2 memoryEnabled) {
        this.engine = engine;
        this.memoryEnabled = memoryEnabled;
    }

    /**
     * Waits up to 300000 ms for the agent. The promise is mapped to ok true with answer, steps,
     * stopped, usage and runId, or to ok false with the error text. ResultExtractor(1) then keeps
     * only a JSONObject and turns anything else into null.
     */
    public final CompletableFuture<JSONObject> runAgent(String name, String task, String signal) throws JSONException {
        JSONObject baseOptions = new JSONObject().put("approveInteractive", true);
        // An empty signal is treated as absent, so no signal key is sent.
        if (signal == null || signal.length() == 0) {
            signal = null;
        }
        JSONObject options = signal != null ? baseOptions.put("signal", signal) : baseOptions;
        String quotedName = JSONObject.quote(name);
        String quotedTask = JSONObject.quote(task);
        return this.engine.evaluateWithTimeout("(function(){ var r = rendarix.agent.run(" + quotedName + ", " + quotedTask + ", " + options + "); return r.then(function(v){ return { ok:true, answer:v.answer, steps:v.steps, stopped:v.stopped, usage:v.usage, runId:v.runId }; }, function(e){ return { ok:false, error:String(e&&e.message||e) }; }); })()", 300000L).thenApply(new ResultExtractor(1));
    }

    /**
     * approve and remember go in as JS boolean literals. The get waits at most ten seconds and
     * surfaces a timeout to the caller as TimeoutException.
     */
    public final void resolveApproval(String id, boolean approve, boolean remember) throws InterruptedException, ExecutionException, TimeoutException {
        String quotedId = JSONObject.quote(id);
        JSONObject response = (JSONObject) this.engine.evaluateWithTimeout("(function(){ try { return rendarix.agent.resolveApproval(" + quotedId + ", " + approve + ", " + remember + "); } catch(e){ return { ok:false, error:String(e&&e.message||e) }; } })()", 10000L).get(10L, TimeUnit.SECONDS);
    }

    /**
     * The JS side coerces cancel's return value to a boolean with !!, and a throw from cancel
     * becomes ok false.
     */
    public final void cancelRun(String runId) throws InterruptedException, ExecutionException, TimeoutException {
        String quotedId = JSONObject.quote(runId);
        JSONObject response = (JSONObject) this.engine.evaluateWithTimeout("(function(){ try { return { ok: !!rendarix.agent.cancel(" + quotedId + ") }; } catch(e){ return { ok:false, error:String(e&&e.message||e) }; } })()", 10000L).get(10L, TimeUnit.SECONDS);
        if (response != null) {
            response.optBoolean("ok");
        }
    }

    /**
     * A read failure completes at once with ok false and only the text after the last slash. For
     * example, /data/a/b.png gives "cannot read b.png", and a path with no slash is shown whole.
     */
    public final CompletableFuture<JSONObject> embedImageFile(String path) throws InterruptedException, JSONException {
        byte[] bytes;
        try {
            bytes = FilesKt.readBytes(new File(path));
        } catch (Throwable ignored) {
            return CompletableFuture.completedFuture(new JSONObject().put("ok", false).put("error", "cannot read " + StringsKt.substringAfterLast(path, '/', path)));
        }
        SecureStorageFactory imageEmbedding = new SecureStorageFactory(1, bytes);
        CompletableFuture pending = new CompletableFuture<>();
        // put can throw InterruptedException, hence the throws clause. The task carries the
        // pending future under code 3.
        this.engine.commandQueue.put(new BridgeTask(pending, 3, imageEmbedding));
        // handle runs on normal and exceptional completion alike, so the mapper sees either the
        // value or the failure.
        return pending.handle((new EmbeddingResultMapper(1))::call);
    }

    /**
     * The payload is serialized and then quoted, so the JS side receives a JSON string rather than
     * an object. The call waits up to 30 seconds and rethrows any checked exception unchecked.
     */
    public static JSONObject sendFeedback(AgentBridgeClient client, String kind) {
        try {
            JSONObject payload = new JSONObject().put("model", "supervisor").put("kind", kind);
            payload.put("conf", 1.0d);
            String json = payload.toString();
            String quoted = JSONObject.quote(json);
            return (JSONObject) client.engine.evaluateWithTimeout("(function(){ try { return rendarix.ml.feedback(" + quoted + "); } catch(e){ return { ok:false, error:String(e&&e.message||e) }; } })()", 30000L).get(30L, TimeUnit.SECONDS);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * body is spliced in unquoted as raw JS and must return its own result object. It runs only
     * after an open project is found and the shared chat brain at that project's brain path is
     * resolved. If memory is off, the script only returns the disabled error.
     */
    public final String buildBrainScript(String body) {
        if ((Boolean) this.memoryEnabled.a()) {
            // Within the script, vecFor uses the semantic embedder only for a semantic backend,
            // returns null for a remote backend, and otherwise uses the local embedder when one
            // exists. dimError rejects a null vector, or one whose length differs from a positive
            // brain dim, such as 384 values against dim 768.
            return StringsKt.trimIndent("\n        (function(){ try {\n          var st = (rendarix.chat && rendarix.chat.state) ? rendarix.chat.state() : {};\n          var proj = (st && st.project) ? String(st.project) : '';\n          if (!proj) return { ok:false, error:'no project — open a workspace first' };\n          var def = { name:'chat', memory:'shared',\n                      brainPath: proj + '/.rendarix/brain/brain.qtsq' };\n          var b = rendarix.agent.brainFor(def);\n          if (!b || !b.cma) return { ok:false, error:'brain unavailable (memory off or artifact missing)' };\n          function kindOf(){ return (b.backend && b.backend.kind) ? b.backend.kind : 'hash'; }\n          function dimOf(){ return (b.backend && b.backend.dim) ? b.backend.dim : 0; }\n          function vecFor(text){\n            var k = kindOf();\n            if (k === 'semantic' && rendarix.ai && typeof rendarix.ai.embedLocalSemantic === 'function') {\n              return rendarix.ai.embedLocalSemantic(String(text));\n            }\n            if (k === 'remote') return null;\n            if (rendarix.ai && typeof rendarix.ai.embedLocal === 'function') {\n              return rendarix.ai.embedLocal(String(text));\n            }\n            return null;\n          }\n          function dimError(v){\n            if (!v) return 'remote embedding backend has no synchronous embedder in this pane';\n            if (dimOf() > 0 && v.length !== dimOf()) {\n              return 'embedding space mismatch (got ' + v.length + ' dims, brain uses ' + dimOf() + ')';\n            }\n            return null;\n          }\n          " + body + "\n        } catch(e) { return { ok:false, error:String(e&&e.message||e) }; } })()\n    ");
        }
        return "(function(){ return { ok:false, error:'memory is off — enable the Brain in Settings → Context & reasoning' }; })()";
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves unchanged; the return type
        // only lets callers write throw.
        throw (T) thrown;
    }
}
