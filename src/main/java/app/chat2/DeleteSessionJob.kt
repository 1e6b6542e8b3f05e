/*
 * Deletes one session in the script engine. Only when the engine replies ok does it remove the
 * session's files from the workspace on the IO dispatcher and then drop the session from the UI
 * state on the main thread. Removing the files first means the UI entry stays until the files are
 * gone.
 */
package app.chat2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import app.engine.RendarixEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class DeleteSessionJob(
    private val state: ChatViewModel,
    private val sessionId: String,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // JSONObject.quote turns the id into a quoted, escaped string literal that can be spliced
        // into the script.
        val sid = JSONObject.quote(sessionId)
        val resp = RendarixEngine.unwrapResult(
            state.engine.evaluateWithTimeout(
                "JSON.stringify((rendarix.chat && rendarix.chat.deleteSession) ? rendarix.chat.deleteSession($sid) : {ok:false, error:'chat engine unavailable'})",
                30_000L
            )
        ).get() as JSONObject?
        if (resp == null || !resp.optBoolean("ok")) {
            return
        }
        val workspace = state.uiState.projectDir ?: state.engine.configName
        withContext(Dispatchers.IO, SessionFilesDeleter(state, null, workspace, sessionId) as suspend CoroutineScope.() -> Any?)
        withContext(Dispatchers.Main, SessionRemover(state, sessionId, null) as suspend CoroutineScope.() -> Any?)
    }
}
