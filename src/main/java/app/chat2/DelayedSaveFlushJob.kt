package app.chat2

import kotlinx.coroutines.delay

/**
 * Waits 250 ms, then flushes the view model's pending saves.
 */
class DelayedSaveFlushJob
(
    private val service: ChatViewModel
)
{
    // Cancelling during the delay skips the flush.
    suspend fun run() { delay(250); service.flushPendingSaves() }
}
