package app.agent

import androidx.compose.runtime.MutableState
import app.engine.AgentBridgeClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import kotlinx.coroutines.withContext

// Query the bridge's health, record whether it answered ok, and bump the tick.
private suspend fun healthProbe(
  bridge: AgentBridgeClient,
  reachable: MutableState<Boolean?>,
  healthTick: MutableState<Int>,
) {
  // A null response counts as unreachable, not unknown, so reachable is never left null here.
  val health = withContext(Dispatchers.IO, MlInfoQuery(bridge, null) as suspend CoroutineScope.() -> JSONObject?)
  reachable.value = health?.optBoolean("ok") == true
  // The tick advances on every probe, failed or not, so observers re-run even when the answer is
  // unchanged.
  healthTick.value = healthTick.value + 1
}
