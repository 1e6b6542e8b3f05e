/*
 * Registers an agent on the bridge from form state: the two policy toggles become a tool list, the
 * maxSteps text becomes the config budget, and RegisterAgentTask runs on the IO dispatcher with
 * the name, system and approval inputs. Its JSON result becomes a message in agentStatus, and
 * agentsTick is then bumped. RegisterAgentJob is the launch block that casts its untyped states
 * and calls the function.
 */
package app.agent

import androidx.compose.runtime.MutableState
import app.engine.AgentBridgeClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext
import org.json.JSONObject

// Collect the chosen policies and the maxSteps budget, then register the configured agent on the bridge.
private suspend fun registerAgentJob(
  policyWeb: MutableState<Boolean>,
  policyCode: MutableState<Boolean>,
  maxSteps: MutableState<String>,
  bridge: AgentBridgeClient,
  nameInput: MutableState<String?>,
  systemInput: MutableState<String?>,
  approvalInput: MutableState<String?>,
  agentStatus: MutableState<String?>,
  agentsTick: MutableState<Int>,
) {
  // "web" always comes before "code"; with both toggles off the list is empty.
  val pols = buildList {
    if (policyWeb.value) add("web")
    if (policyCode.value) add("code")
  }
  // Non-digits are dropped first, so "3a0" gives 30; an empty string or one too large for an Int
  // gives 24.
  val mx = maxSteps.value.filter { it.isDigit() }.toIntOrNull() ?: 24
  val cfg = JSONObject().put("maxSteps", mx)
  val res = withContext(Dispatchers.IO) {
    RegisterAgentTask(bridge, lists.ToolList(pols), cfg, nameInput, systemInput, approvalInput, null)
      .invokeSuspend(Unit) as JSONObject?
  }
  // A null result and a result without a true "ok" both take the failure branch.
  val msg = if (res != null && res.optBoolean("ok")) {
    "${res.optString("name")} registered — the agent can use it by name, and /agents lists it."
  } else "Could not register: ${res?.optString("error") ?: "unknown error"}"
  agentStatus.value = msg
  // Bumped on success and failure alike.
  agentsTick.value = agentsTick.value + 1
}

/** The launch block AddProviderAction (kind 0) starts: runs registerAgentJob with its states. */
@Suppress("UNCHECKED_CAST")
class RegisterAgentJob(private val policyWeb: Any?, private val policyCode: Any?, private val maxSteps: Any?, private val bridge: AgentBridgeClient,
  private val nameInput: Any?, private val systemInput: Any?, private val approvalInput: Any?, private val agentStatus: Any?,
  private val agentsTick: Any?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = registerAgentJob(policyWeb as MutableState<Boolean>, policyCode as MutableState<Boolean>,
    maxSteps as MutableState<String>, bridge, nameInput as MutableState<String?>, systemInput as MutableState<String?>,
    approvalInput as MutableState<String?>, agentStatus as MutableState<String?>, agentsTick as MutableState<Int>)
}
