package app.agent

import androidx.compose.runtime.MutableState
import app.engine.AgentBridgeClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

// Parse the stored JSON (an empty object if it does not parse), hand it to the bridge, and store the result.
private suspend fun loadConfigJob(
  flowJson: MutableState<String?>,
  bridge: AgentBridgeClient,
  configDefaults: MutableState<JSONObject?>,
  appliedConfig: MutableState<JSONObject?>,
) {
  // Any exception while parsing falls back to an empty object, so applyConfig always receives a
  // config to merge with the defaults.
  val cfg = try { JSONObject(flowJson.value) } catch (e: Exception) { JSONObject() }
  val merged = withContext(Dispatchers.IO) { applyConfig(cfg, configDefaults) }
  appliedConfig.value = merged
}

// The defaults held in configDefaults with every key of cfg put over them.
private fun applyConfig(cfg: JSONObject, configDefaults: MutableState<JSONObject?>): JSONObject {
  val merged = JSONObject(configDefaults.value?.toString() ?: "{}")
  for (key in cfg.keys()) merged.put(key, cfg.get(key))
  return merged
}
