/*
 * Builds a preview of one session as user/assistant turn pairs and publishes it with the session's
 * label. Stored messages are paired in place; otherwise a loader runs on the Default dispatcher,
 * and a null result becomes an empty list.
 */
package app.chat2

import app.support.CommonHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

class SessionPreviewJob
(
    private val service: ChatViewModel,
    private val session: SessionEntry,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit

{
    override suspend fun invoke(scope: CoroutineScope) = run()
    suspend fun run()
    {
        val msgs = CommonHelpers.loadSessionMessages(service.application(), service.uiState.projectDir, session.id)
        // Saved messages take precedence; the engine's turns are loaded only when the session has
        // none stored.
        val turns: List<PreviewTurn> = if (msgs != null && msgs.isNotEmpty())
        {
            // Each assistant message closes a turn with the latest user text. For example, user A,
            // user B, assistant C gives one turn (B, C).
            val paired = ArrayList<PreviewTurn>(); var user = ""
            for (m in msgs as List<ChatMessage>) when (m.role)
            {
                ChatRole.USER -> user = m.content

                ChatRole.ASSISTANT -> { paired.add(PreviewTurn(user, m.content)); user = "" }

                else -> {}
            }
            paired
        }
        else withContext(Dispatchers.Default, LoadPreviewTurns(service, session, null) as suspend CoroutineScope.() -> List<PreviewTurn>?) ?: emptyList()
        // A session that is no longer listed gets label index 0.
        val idx = service.uiState.sessions.indexOf(session)
        service.publish(service.uiState.copy(preview = SessionPreview(session.id, session.labelFor(if (idx < 0) 0 else idx), turns)))
    }
}
