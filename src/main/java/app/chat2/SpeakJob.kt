/*
 * Turns text into speech. A bridge call runs on the engine's command thread and its JSON reply
 * comes back through a CompletableFuture. The audio, ok flag, result and error text then go to
 * ReadAloudPlayback on the main thread.
 */
package app.chat2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import app.engine.AudioController
import app.engine.RendarixEngine
import app.engine.BridgeCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

internal class SpeakJob(
    private val viewModel: ChatViewModel,
    private val text: String,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val bridge = viewModel.engine
        val request = BridgeCall(0, text, AudioController.encodeOptions)
        val future = CompletableFuture<JSONObject?>()
        // A null bridge, or a reply that doesn't parse to a JSON object, completes the future with
        // null, which counts as not ok.
        bridge.commandQueue.put(Runnable { future.complete(bridge.bridge?.let { RendarixEngine.parseJsonValue(request.k(it) as String?) } as? JSONObject) })
        // A timeout after 90 s throws out of run rather than becoming a failed reply.
        val resp = future.get(90L, TimeUnit.SECONDS)
        val ok = resp?.optBoolean("ok", false) == true
        val result = resp?.optJSONObject("result")
        val audio = if (ok && result != null) {
            val a = result.opt("audio")
            when {
                a == null -> null
                a is ByteArray -> a
                // Audio sent as a JSON object keyed by index is rebuilt byte by byte:
                // {"0":72,"1":-1} gives two bytes, and an empty object gives null.
                a is JSONObject -> if (a.length() == 0) null else ByteArray(a.length()) { i ->
                    (a.optInt(i.toString())).toByte()
                }
                else -> null
            }
        } else null
        val error = resp?.optJSONObject("error")?.optString("message")
            ?: resp?.optString("error")
            ?: ""
        withContext(Dispatchers.Main, ReadAloudPlayback(audio, viewModel, result, ok, error, null) as suspend CoroutineScope.() -> Any?)
    }
}
