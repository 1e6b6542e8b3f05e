package app.chat2

import kotlinx.coroutines.delay

internal class DelayedRefresh(
    private val state: ChatViewModel,
) {
    suspend fun run() {
        // Cancelling during this wait skips the refresh.
        delay(100)
        state.refreshEnvironment()
    }
}
