package app.agent

import androidx.compose.runtime.MutableState
import app.engine.AgentBridgeClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Trigger a runtime garbage-collection cycle via the bridge and report whether it ran.
private suspend fun gcRunner(
  bridge: AgentBridgeClient,
  gcMessage: MutableState<String?>,
) {
  val collected = withContext(Dispatchers.IO) { bridge.collectGarbage() }
  // A false return is reported as the hook being absent from the runtime, not as a failed
  // collection.
  gcMessage.value =
    if (collected) "Collected successfully." else "The runtime did not expose __rendarix_gc in this build."
}
