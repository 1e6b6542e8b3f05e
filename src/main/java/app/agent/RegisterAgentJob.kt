package app.agent

import androidx.compose.runtime.MutableState
import app.engine.AgentBridgeClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

// Collect the chosen policies and the maxSteps budget, then register the configured agent on the bridge.
private suspend fun registerAgentJob(
  policyWeb: MutableState<Boolean>,
  policyCode: MutableState<Boolean>,
  maxSteps: MutableState<String>,
  bridge: AgentBridgeClient,
  nameInput: MutableState<String?>,
  descInput: MutableState<String?>,
  promptInput: MutableState<String?>,
  agentStatus: MutableState<String?>,
  agentsTick: MutableState<Int>,
) {
  // Policies keep web-then-code order; with neither chosen the list is empty.
  val pols = buildList {
    if (policyWeb.value) add("web")
    if (policyCode.value) add("code")
  }
  // Non-digits are dropped, so "1a2" becomes 12; empty, digit-free or too large for an Int falls
  // back to 24.
  val mx = maxSteps.value.filter { it.isDigit() }.toIntOrNull() ?: 24
  val cfg = JSONObject().put("maxSteps", mx)
  val res = withContext(Dispatchers.IO) { bridge.registerAgentTask(pols, cfg, nameInput, descInput, promptInput) }
  val msg = if (res != null && res.optBoolean("ok")) {
    "${res.optString("name")} registered — the agent can use it by name, and /agents lists it."
  } else "Could not register: ${res?.optString("error") ?: "unknown error"}"
  agentStatus.value = msg
  // The tick advances whether or not registration succeeded, so the agent list is re-read either
  // way.
  agentsTick.value = agentsTick.value + 1
}
