package app.chat2

import kotlinx.coroutines.CoroutineScope

import app.engine.RendarixEngine
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Detects the context window of the active model and, when a positive one is found, applies it
 * on the main thread. A failed probe changes nothing.
 */
class DetectCapsJob
(
    private val service: ChatViewModel
)

{
    suspend fun run()
    {
        val engine = service.engine
        // Any exception or a non-object result becomes null; the script gets 30 s, the wait 20 s.
        val detected = runCatching { RendarixEngine.unwrapResult(engine.evaluateWithTimeout("rendarix.chat.detectCaps()", 30_000)).get(20, TimeUnit.SECONDS) as? JSONObject }.getOrNull()
        // A missing, zero or negative window leaves everything unchanged.
        val win = detected?.optLong("window", 0) ?: 0; if (win <= 0) return
        withContext(Dispatchers.Main, CtxMeterUpdater(service, win, detected, null) as suspend CoroutineScope.() -> Any?)
    }
}
