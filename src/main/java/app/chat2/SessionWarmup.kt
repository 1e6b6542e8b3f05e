package app.chat2

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SessionWarmup(
    private val state: ChatViewModel,
    private val prompt: String,
    private val pending: List<*>?,
) {
    suspend fun run() {
        state.engine.resumeChat(prompt)
        // When pending items are present, only the chat is resumed; history is not loaded or
        // applied.
        if (pending != null && pending.isNotEmpty()) return
        val fixes = state.loadHistory(prompt)
        withContext(Dispatchers.Main, ActiveModelsApplier(state, prompt, fixes, null) as suspend CoroutineScope.() -> Any?)
    }
}
