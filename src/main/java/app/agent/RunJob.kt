package app.agent

import androidx.compose.runtime.MutableState
import app.engine.AgentBridgeClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

// Dispatch the agent task to the bridge while status polling runs in the background, then stop polling and publish the result.
private suspend fun runJob(
  scope: CoroutineScope,
  bridge: AgentBridgeClient,
  statusSnap: MutableState<JSONObject?>,
  agent: String,
  task: String,
  mePid: MutableState<Int?>,
  agentsSnap: MutableState<JSONObject?>,
  runResult: MutableState<JSONObject?>,
  running: MutableState<Boolean>,
) {
  val poller = scope.launch { pollJob(bridge, statusSnap) }
  val out = withContext(Dispatchers.IO) { bridge.runTask(agent, task, mePid) }
  // Polling stops as soon as runTask returns.
  poller.cancel()
  // Both snapshots are cleared after polling stops, so no run status stays on screen.
  statusSnap.value = null
  agentsSnap.value = null
  // A null result is treated as the run timing out.
  val result = out ?: JSONObject().put("ok", false).put("error", "the run did not finish in 5 minutes")
  runResult.value = result
  // Running is cleared only after the result is published.
  running.value = false
}
