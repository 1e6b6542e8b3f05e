package app.agent

import androidx.compose.runtime.MutableState
import app.engine.AgentBridgeClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

// Fetch from the bridge on the IO dispatcher and store the returned object.
private suspend fun fetchJob(
  bridge: AgentBridgeClient,
  sourcePath: MutableState<String?>,
  fetchError: MutableState<String?>,
  fetchedAgent: MutableState<JSONObject?>,
) {
  // The bridge receives the state holders themselves, so it reads the path and writes fetchError
  // on its own.
  val agent = withContext(Dispatchers.IO) { fetchSource(sourcePath, fetchError) }
  // The result replaces any earlier fetch outright.
  fetchedAgent.value = agent
}

// Reads the agent definition (a JSON object) at the path held in sourcePath; a failure goes to
// fetchError and gives null.
private fun fetchSource(sourcePath: MutableState<String?>, fetchError: MutableState<String?>): JSONObject? =
  try { JSONObject(java.io.File(sourcePath.value ?: "").readText()).also { fetchError.value = null } }
  catch (e: Exception) { fetchError.value = "Could not read ${sourcePath.value}: ${e.message}"; null }
