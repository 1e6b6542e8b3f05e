package app.chat2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Run on the main thread right before a send is queued: starts the notice count of this stream
 * from zero. Streaming was set by send; a Stop in between has cleared it, and then nothing is sent.
 */
class StreamingStarter(private val state: ChatViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    fun run() {
        state.streamingNoticeCount = 0
    }
}
