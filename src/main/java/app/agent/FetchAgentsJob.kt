package app.agent

import androidx.compose.runtime.MutableState
import app.engine.AgentBridgeClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray

// Load the bridge's agent list.
private suspend fun fetchAgentsJob(
  bridge: AgentBridgeClient,
  agentList: MutableState<JSONArray?>,
) {
  val agents = withContext(Dispatchers.IO, ListAgentsCoroutine(bridge, null) as suspend CoroutineScope.() -> JSONArray?)
  // The previous list is replaced outright rather than merged.
  agentList.value = agents
}

/** The block the agents section's LaunchedEffect starts (again after each register): runs fetchAgentsJob. */
@Suppress("UNCHECKED_CAST")
class FetchAgentsJob(private val bridge: AgentBridgeClient, private val agentList: Any?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = fetchAgentsJob(bridge, agentList as MutableState<JSONArray?>)
}
