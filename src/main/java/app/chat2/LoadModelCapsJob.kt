/*
 * Asks the script engine for one model's capabilities and builds a local-provider settings object
 * from them. That object is merged on the IO dispatcher and its context window is applied on the
 * main thread, then state is reloaded and the session saved. If the probe fails, the provider and
 * model fields are still applied, without capability values.
 */
package app.chat2

import app.engine.RendarixEngine
import android.content.Context
import com.rendarix.engine.RendarixBridge
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class LoadModelCapsJob
(
    private val service: ChatViewModel,
    private val modelId: String
)

{
    suspend fun run()
    {
        // Any exception from evaluation, unwrapping or the 20-second wait makes res null, and so
        // does a result that is not a JSONObject.
        val res = try
        {
            val engine = service.engine
            // The script catches its own errors as ok:false, and JSONObject.quote turns the model
            // id into a valid script string literal.
            RendarixEngine.unwrapResult(engine.evaluateWithTimeout("JSON.stringify((function(){ try { var c = rendarix.ai.modelCaps(" + JSONObject.quote(modelId) + "); if (typeof c === 'string') { try { c = JSON.parse(c); } catch (eP) { c = null; } } return {ok:true, caps:c||{}}; } catch(e){ return {ok:false, error:String(e&&e.message||e)}; } })())", 30_000)).get(20, TimeUnit.SECONDS) as? JSONObject
        }
        catch (e: Exception) { null }
        val initial = JSONObject().put("provider", "local").put("active", "local").put("base_url", "").put("model", modelId)
        if (res != null && res.optBoolean("ok"))
        {
            // caps may arrive as an object or a JSON string; an unparsable string or any other
            // type becomes an empty object, so every lookup below returns its default.
            val c = res.opt("caps"); val caps = when (c) { is JSONObject -> c; is String -> runCatching { JSONObject(c) }.getOrNull() ?: JSONObject(); else -> JSONObject() }
            // Camel-case keys win over snake-case ones; for example {ctx_window: 8192} gives 8192,
            // and with neither key the value is 0.
            val ctxWindow = caps.optLong("ctxWindow", caps.optLong("ctx_window", 0)); val maxOutput = caps.optLong("maxOutput", caps.optLong("max_output", 0))
            // A thinking string counts unless it is blank, "none" or "unknown"; for example
            // "budget" sets effort to high.
            val thinking = when (val t = caps.opt("thinking")) { is Boolean -> t; is String -> t.trim().let { it.isNotEmpty() && it != "none" && it != "unknown" }; else -> false }
            initial.put("ctx_window", ctxWindow); initial.put("max_output", maxOutput); initial.put("effort", if (thinking) "high" else "")
        }
        val merged = withContext(Dispatchers.IO, ApplyJsonSettings(service, initial, null) as suspend CoroutineScope.() -> JSONObject)
        withContext(Dispatchers.Main, ApplyContextWindow(initial, service, merged, modelId, null) as suspend CoroutineScope.() -> Any?)
        service.reloadState(); service.saveActiveSession()
        // When not streaming: with env prefs present, apply this model's cached decode-thread
        // count; otherwise tune the decode threads for this model.
        if (!service.uiState.streaming)
        {
            if (service.envSettings.prefs.all.size > 0) {
                val cached = service.application().getSharedPreferences("rendarix_tune", Context.MODE_PRIVATE).getInt("decode:$modelId", 0)
                if (cached > 0) RendarixBridge.setEnv("RENDARIX_DECODE_THREADS", cached.toString())
            } else service.tuneDecodeThreads(modelId)
        }
    }
}
