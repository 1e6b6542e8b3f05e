/*
 * Stops an active voice recording, reads the clip as Base64 and sends it for transcription through
 * the engine's command queue. The result then goes to DictationResultCoroutine on the main thread.
 * With no recorder, or when the clip can't be used, DictationCancelledCoroutine runs instead. The
 * recorder and file fields are cleared before stopping, so a second call finds no recorder and
 * cancels.
 */
package app.chat2

import android.util.Base64
import android.util.Log
import app.engine.AudioController
import app.engine.RendarixEngine
import app.engine.BridgeCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

internal class VoiceTranscribeJob(private val viewModel: ChatViewModel) {
    suspend fun run() {
        val rec = viewModel.audio
        val r = rec.recorder
        val audio: String? = if (r != null) {
            val file = rec.recordingFile
            rec.recorder = null
            rec.recordingFile = null
            // Any throwable from stop() is captured rather than thrown, so the recorder is still
            // released and the file deleted.
            val stopError = try {
                r.stop()
                null
            } catch (t: Throwable) {
                t
            }
            if (stopError != null) {
                // too short / bad state → just close, nothing to transcribe
                Log.i("rendarix-voice", "recording too short: ${stopError.message}")
                runCatching { r.release() }
                file?.delete()
                null
            } else {
                runCatching { r.release() }
                if (file != null && file.exists() && file.length() > 0L) {
                    // Clips up to 33,554,432 bytes (32 MiB) are read whole. Every path after
                    // stop() deletes the file, including a failed read.
                    if (file.length() <= 33_554_432L) {
                        val b64 = try {
                            Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
                        } catch (t: Throwable) {
                            Log.w("rendarix-voice", "read failed: ${t.message}")
                            null
                        }
                        file.delete()
                        b64
                    } else {
                        Log.w("rendarix-voice", "clip ${file.length()} over the 33554432-byte cap")
                        file.delete()
                        null
                    }
                } else {
                    file?.delete()
                    null
                }
            }
        } else null
        if (audio != null) {
            val bridge = viewModel.engine
            val request = BridgeCall(1, audio, AudioController.recordingOptions)
            val future = CompletableFuture<JSONObject?>()
            // A null bridge, or a reply that doesn't parse to a JSON object, completes the future
            // with null, which counts as not ok.
            bridge.commandQueue.put(Runnable { future.complete(bridge.bridge?.let { RendarixEngine.parseJsonValue(request.k(it) as String?) } as? JSONObject) })
            // Blocks for up to 60 s. No reply in time, or a failed one, counts as a failed
            // transcription.
            val resp = runCatching { future.get(60L, TimeUnit.SECONDS) }.getOrNull()
            val ok = resp?.optBoolean("ok", false) == true
            val result = resp?.optJSONObject("result")
            // A missing result or text becomes "", which DictationResultCoroutine receives together
            // with ok.
            val text = result?.optString("text") ?: ""
            // The error text prefers error.message, falls back to error as a string, and is empty
            // when there is no reply.
            val error = resp?.optJSONObject("error")?.optString("message")
                ?: resp?.optString("error")
                ?: ""
            withContext(Dispatchers.Main, DictationResultCoroutine(ok, text, viewModel, error, null) as suspend CoroutineScope.() -> Any?)
        } else {
            // no usable audio
            withContext(Dispatchers.Main, DictationCancelledCoroutine(viewModel, null) as suspend CoroutineScope.() -> Any?)
        }
    }
}
