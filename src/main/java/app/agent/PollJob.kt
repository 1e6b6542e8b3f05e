package app.agent

import androidx.compose.runtime.MutableState
import app.engine.AgentBridgeClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.json.JSONArray
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONObject

// Poll the bridge every 800 ms, keeping the first entry of the returned list (or null when it is empty).
internal suspend fun pollJob(
  bridge: AgentBridgeClient,
  incoming: MutableState<JSONObject?>,
) {
  // The loop ends only through cancellation, raised at the IO switch or at delay.
  while (true) {
    val pending = withContext(Dispatchers.IO, PendingApprovalsFetch(bridge, null) as suspend CoroutineScope.() -> JSONArray?)
    // Only the first pending approval is kept; an empty or null list clears it.
    incoming.value = if (pending != null && pending.length() > 0) pending.optJSONObject(0) else null
    delay(800)
  }
}
