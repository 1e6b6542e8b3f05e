/*
 * Waits 100 ms and then calls flushStream on the view model; it is launched as a coroutine block.
 */
package app.chat2

import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class DelayedRefresh(
    private val state: ChatViewModel,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        delay(100)
        state.flushStream()
    }
}
