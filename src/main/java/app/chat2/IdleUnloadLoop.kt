/*
 * Once a minute, checks whether the engine's starting flag is set, nothing is streaming, no
 * approvals are pending and the user has been idle longer than idleTimeoutMs. If all hold, it
 * posts a notice, shuts the engine down and restarts it so no model stays loaded. The loop only
 * ends when its coroutine is cancelled.
 */
package app.chat2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import android.os.SystemClock
import android.util.Log
import kotlinx.coroutines.delay

internal class IdleUnloadLoop(
    private val state: ChatViewModel,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        while (true) {
            delay(60_000L)
            val idle = SystemClock.elapsedRealtime() - state.lastUserActionMs
            if (state.engine.starting.get() && !state.uiState.streaming && state.uiState.approvals.isEmpty() && idle > state.idleTimeoutMs) {
                // Integer division drops partial minutes: 150000 ms shows as 2 min.
                val mins = state.idleTimeoutMs / 60_000
                state.addSystemMessage("Idle $mins min — unloading the model (memory back to baseline).")
                val note = "idle unload: restarting engine (idle=${idle / 1000}s)"
                Log.i("rendarix-engine", note)
                state.engine.shutdown()
                // A null worker counts as stopped. The check is retried once after a second.
                var stopped = (state.engine.worker?.isAlive != true)
                if (!stopped) {
                    delay(1_000)
                    stopped = (state.engine.worker?.isAlive != true)
                }
                if (!stopped) {
                    state.addSystemMessage(
                        "Idle unload deferred — the engine is still shutting down; " +
                            "it will retry next cycle."
                    )
                } else {
                    // As the log line says, the engine restarts: a fresh runtime with no model loaded.
                    state.engine.start()
                }
                // The idle clock resets even when the unload is deferred, so the next try needs
                // another full timeout.
                state.lastUserActionMs = SystemClock.elapsedRealtime()
            }
        }
    }
}
