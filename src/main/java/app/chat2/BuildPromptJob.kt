package app.chat2

import app.support.CommonHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BuildPromptJob
(
    private val service: ChatViewModel,
    private val session: ChatSession2
)

{
    suspend fun run()
    {
        val msgs = CommonHelpers.loadSessionMessages(service.application(), service.uiState.projectDir, session.id)
        // Saved messages take precedence; examples are loaded only when the session has none
        // stored.
        val examples: List<ChatTurn> = if (msgs != null && msgs.isNotEmpty())
        {
            val paired = ArrayList<ChatTurn>(); var user = ""
            for (m in msgs) when (m.role)
            {
                ChatRole.USER -> user = m.content

                // Each assistant reply pairs with the latest user text, then resets it, so an
                // unanswered-before reply pairs with "".
                ChatRole.ASSISTANT -> { paired.add(ChatTurn(user, m.content)); user = "" }

                else -> {}
            }
            paired
        }
        else withContext(Dispatchers.Default) { LoadExamples(service, session) } ?: emptyList()
        // A session missing from the list gets label index 0.
        val idx = service.uiState.sessions.indexOf(session)
        service.publish(service.uiState.copy(preview = SessionPreview(session.id, session.labelFor(if (idx < 0) 0 else idx), examples)))
    }
}
