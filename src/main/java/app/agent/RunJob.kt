package app.agent

import androidx.compose.runtime.MutableState
import app.engine.AgentBridgeClient
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

// Dispatch the agent task to the bridge while status polling runs in the background, then stop polling and publish the result.
private suspend fun runJob(
  scope: CoroutineScope,
  bridge: AgentBridgeClient,
  pendingApproval: MutableState<JSONObject?>,
  agent: String,
  runId: String,
  taskText: MutableState<String?>,
  runIdState: MutableState<JSONObject?>,
  runResult: MutableState<JSONObject?>,
  running: MutableState<Boolean>,
) {
  val poller = scope.launch { pollJob(bridge, pendingApproval) }
  val out = withContext(Dispatchers.IO) { runCatching { bridge.runAgent(agent, taskText.value ?: "", runId).get(300, java.util.concurrent.TimeUnit.SECONDS) }.getOrNull() }
  // Polling stops as soon as runTask returns.
  poller.cancel()
  // The pending approval and the run id are cleared after polling stops, so no run status stays on screen.
  pendingApproval.value = null
  runIdState.value = null
  // A null result is treated as the run timing out.
  val result = out ?: JSONObject().put("ok", false).put("error", "the run did not finish in 5 minutes")
  runResult.value = result
  // Running is cleared only after the result is published.
  running.value = false
}

/**
 * The launch block RunTaskAction starts: runJob for the agent, with the run id and the state holding
 * the task text, as the caller hands them.
 */
@Suppress("UNCHECKED_CAST")
class RunJob(private val bridge: AgentBridgeClient, private val pendingApproval: Any?, private val agent: String, private val runId: String,
  private val taskText: Any?, private val runIdState: Any?, private val runResult: Any?, private val running: Any?,
  completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = runJob(scope, bridge, pendingApproval as MutableState<JSONObject?>, agent, runId,
    taskText as MutableState<String?>, runIdState as MutableState<JSONObject?>, runResult as MutableState<JSONObject?>, running as MutableState<Boolean>)
}
