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
  statusSnap: MutableState<JSONObject?>,
  agent: String,
  task: String,
  mePid: MutableState<String?>,
  agentsSnap: MutableState<JSONObject?>,
  runResult: MutableState<JSONObject?>,
  running: MutableState<Boolean>,
) {
  val poller = scope.launch { pollJob(bridge, statusSnap) }
  val out = withContext(Dispatchers.IO) { runCatching { bridge.runAgent(agent, mePid.value ?: "", task).get(300, java.util.concurrent.TimeUnit.SECONDS) }.getOrNull() }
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

/**
 * The launch block AgentCreateAction starts: runJob for the agent, with the run's signal (the
 * session id) as task and the task text in mePid's place, as the caller hands them.
 */
@Suppress("UNCHECKED_CAST")
class RunJob(private val bridge: AgentBridgeClient, private val statusSnap: Any?, private val agent: String, private val task: String,
  private val mePid: Any?, private val agentsSnap: Any?, private val runResult: Any?, private val running: Any?,
  completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = runJob(scope, bridge, statusSnap as MutableState<JSONObject?>, agent, task,
    mePid as MutableState<String?>, agentsSnap as MutableState<JSONObject?>, runResult as MutableState<JSONObject?>, running as MutableState<Boolean>)
}
