package app.agent

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The block a settings card's LaunchedEffect starts to load what it shows: runs a query body (an engine
 * call that waits for its answer, e.g. MemoryCountQuery, MlInfoQuery, UsageSummaryLoader) off the main
 * thread and puts its answer, or the answer's member `key` when one is given, into target. A failed
 * query leaves target as it was; with an error state given, a non-ok answer goes there instead.
 */
@Suppress("UNCHECKED_CAST")
class LoadInto @JvmOverloads constructor(private val query: Any, private val target: Any?, private val key: String? = null, private val error: Any? = null) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val answer = runCatching { withContext(Dispatchers.IO, query as suspend CoroutineScope.() -> Any?) }.getOrNull() ?: return
    val problem = if (error == null) null else BridgeJob.errorOf(answer)
    if (problem != null) { (error as MutableState<Any?>).value = problem; return }
    (target as MutableState<Any?>).value = if (key == null) answer else (answer as? JSONObject)?.opt(key)?.takeIf { it != JSONObject.NULL }
  }
}
