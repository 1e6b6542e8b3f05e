package app.chat2

import kotlinx.coroutines.CoroutineScope

import app.engine.BridgeAction
import app.engine.BridgeTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Restarts the engine bridge and waits for it to come up, reporting on the main thread if it
 * never does.
 */
class WaitForBridgeJob
(
    private val service: ChatViewModel
)

{
    suspend fun run()
    {
        var tries = 0
        val engine = service.engine
        // While streaming, queue a bridge task before the restart.
        if (service.uiState.streaming)
        {
            // The task is queued before shutdown so it is in place across the restart.
            engine.commandQueue.put(BridgeTask(engine, 2, BridgeAction(0, engine)))
            engine.shutdown()
            service.buildEnv()
            var ready = engine.start()
            // At most seven start attempts in total, about 3 s of added delay.
            while (!ready && tries < 6) { delay(500); ready = engine.start(); tries++ }
            // Reported on the main thread only after every attempt failed.
            if (!ready) withContext(Dispatchers.Main, RestartDeferredNotifier(service, null) as suspend CoroutineScope.() -> Any?)
            return
        }
        // Restart the bridge, then poll up to six more times, 500 ms apart.
        engine.shutdown()
        service.buildEnv()
        var ready = engine.start()
        while (!ready && tries < 6) { delay(500); ready = engine.start(); tries++ }
        if (!ready)
        {
            withContext(Dispatchers.Main, RestartDeferredNotifier(service, null) as suspend CoroutineScope.() -> Any?)
            return
        }
    }
}
