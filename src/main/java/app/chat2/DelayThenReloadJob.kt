package app.chat2

import kotlinx.coroutines.delay

/**
 * Waits 250 ms, then flushes the controller's pending work.
 */
class DelayThenReloadJob
(
    private val service: ChatViewModel
)
{
    // Cancelling during the delay skips the flush.
    suspend fun run() { delay(250); service.flushPendingSaves() }
}
