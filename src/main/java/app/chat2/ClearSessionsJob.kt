/*
 * Clears every chat session in the script engine. Only when the engine replies ok does it purge
 * the returned session ids from the workspace on the IO dispatcher and then reset the chat context
 * on the main thread. A null or failed reply just returns, with no error shown.
 */
package app.chat2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import app.engine.RendarixEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class ClearSessionsJob(private val state: ChatViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val resp = RendarixEngine.unwrapResult(
            state.engine.evaluateWithTimeout(
                "JSON.stringify((rendarix.chat && rendarix.chat.clearSessions) ? rendarix.chat.clearSessions() : {ok:false, error:'chat engine unavailable'})",
                30_000L
            )
        ).get() as JSONObject?
        if (resp == null || !resp.optBoolean("ok")) {
            return
        }
        val ids = resp.optJSONArray("ids")
        // The workspace is the project directory when one is set, otherwise the engine's config
        // name.
        val workspace = state.uiState.projectDir ?: state.engine.configName
        withContext(Dispatchers.IO, SessionsPurger(workspace, ids, state, null) as suspend CoroutineScope.() -> Any?)
        withContext(Dispatchers.Main, ContextResetter(state, null) as suspend CoroutineScope.() -> Any?)
    }
}
