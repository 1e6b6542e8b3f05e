/*
 * Sends one user message. If no session is active it asks the script engine for a new one and
 * registers it on the main thread. It then runs StreamingStarter on the main thread and queues a
 * submit task for the engine's command thread. Any exception is reported, and streaming and phase
 * are cleared so the UI is not left waiting.
 */
package app.chat2

import app.engine.BridgeTask
import app.engine.RendarixEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class ChatSendJob(
    private val state: ChatViewModel,
    private val sessionName: String,
    private val input: String,
    private val images: List<String>,
) {
    suspend fun run() {
        try {
            // A reply without a sessionId yields an empty id. The send then goes on without
            // registering a session.
            if (state.uiState.activeSessionId == null) {
                val sid = (
                    RendarixEngine.unwrapResult(
                        state.engine.evaluateWithTimeout(
                            "JSON.stringify((rendarix.chat && rendarix.chat.newSession) ? rendarix.chat.newSession() : {error:'chat engine unavailable'})",
                            30_000L
                        )
                    ).get() as JSONObject?
                    )?.optString("sessionId").orEmpty()
                if (sid.isNotEmpty()) {
                    // The title keeps the first 40 characters, with newlines turned into spaces so
                    // it stays on one line.
                    val name = sessionName.take(40).replace("\n", " ")
                    val entry = state.newSessionSummary(sid, name)
                    withContext(Dispatchers.Main, AddSessionCoroutine(state, entry, sid, null) as suspend CoroutineScope.() -> Any?)
                }
            }
            withContext(Dispatchers.Main, StreamingStarter(state, null))
            // If streaming is still off after StreamingStarter runs, the message is not submitted.
            if (!state.uiState.streaming) return
            state.engine.commandQueue.put(
                BridgeTask(state.engine, 2, app.engine.ChatSubmitter(input, state.uiState.mode == "chat", images, state.engine))
            )
        } catch (e: Exception) {
            state.reportError { e }
            state.publish(state.uiState.copy(streaming = false, phase = null))
        }
    }
}
