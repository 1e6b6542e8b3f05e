/*
 * Resumes a session in the engine, then loads its history and applies it on the main thread. When
 * pending messages are present, the history is not reloaded.
 */
package app.chat2

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SessionWarmup(
    private val state: ChatViewModel,
    private val sessionId: String,
    private val pending: List<*>?,
) {
    suspend fun run() {
        state.engine.resumeChat(sessionId)
        if (pending != null && pending.isNotEmpty()) return
        val history = state.loadHistory(sessionId)
        withContext(Dispatchers.Main, SessionHistoryApplier(state, sessionId, history, null) as suspend CoroutineScope.() -> Any?)
    }
}
