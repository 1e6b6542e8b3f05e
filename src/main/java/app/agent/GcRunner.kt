package app.agent

import androidx.compose.runtime.MutableState
import app.engine.AgentBridgeClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

// Trigger a runtime garbage-collection cycle via the bridge and report whether it ran.
private suspend fun gcRunner(
  bridge: AgentBridgeClient,
  gcMessage: MutableState<String?>,
) {
  val collected = withContext(Dispatchers.IO, GarbageCollectCoroutine(bridge, null) as suspend CoroutineScope.() -> Boolean)
  // A false return is reported as the hook being absent from the runtime, not as a failed
  // collection.
  gcMessage.value =
    if (collected) "Collected successfully." else "The runtime did not expose __rendarix_gc in this build."
}

/** The launch block SubmitAction (kind 1) starts: runs gcRunner with the bridge and the message state. */
@Suppress("UNCHECKED_CAST")
class GcRunner(private val bridge: AgentBridgeClient, private val gcMessage: Any?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = gcRunner(bridge, gcMessage as MutableState<String?>)
}
