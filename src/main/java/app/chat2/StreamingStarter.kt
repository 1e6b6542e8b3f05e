package app.chat2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Run on the main thread right before a send is queued: marks the chat as streaming (send has
 * normally done so already; a session created in between keeps it) and starts the notice count
 * of this stream from zero.
 */
class StreamingStarter(private val state: ChatViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    fun run() {
        state.streamingNoticeCount = 0
        if (!state.uiState.streaming) state.publish(state.uiState.copy(streaming = true))
    }
}
