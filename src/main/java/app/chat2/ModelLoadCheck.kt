package app.chat2

import app.engine.RendarixEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation

/**
 * Test-loads an imported model file: asks the engine for one short reply from it. Gives
 * {ok:true} when the model answered and then makes it the active local model, or {ok:false,
 * error} with the engine's reason; null when the engine did not answer within 60 s.
 */
class ModelLoadCheck(private val host: ChatViewModel, private val file: File, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> JSONObject? {
    override suspend fun invoke(scope: CoroutineScope): JSONObject? {
        val expr = "(function(){ return new Promise(function(res){\n" +
            "var done = false; function fin(v){ if (!done) { done = true; res(JSON.stringify(v)); } }\n" +
            "var it; try { it = rendarix.ai.stream('Say hi.', {model:" + JSONObject.quote(file.absolutePath) + ", maxTokens: 1}); } catch (e) { fin({ok:false, error:String(e && e.message || e)}); return; }\n" +
            "(async function(){ try { for await (var c of it) { break; } fin({ok:true}); } catch (e) { fin({ok:false, error:String(e && e.message || e)}); } })();\n" +
            "setTimeout(function(){ fin({ok:false, error:'engine timed out'}); }, 55000);\n}); })()"
        val result = RendarixEngine.unwrapResult(host.engine.evaluateWithTimeout(expr, 60_000L)).get(61, TimeUnit.SECONDS) as? JSONObject
        if (result?.optBoolean("ok") == true) withContext(Dispatchers.Main) { host.selectModel("local", file.absolutePath) }
        return result
    }
}
