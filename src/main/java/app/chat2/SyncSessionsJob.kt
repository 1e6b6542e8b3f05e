/*
 * Rebuilds the session list from loaded rows, current rows and history summaries, sorts it, and
 * then settles the active session. While streaming, only the list is replaced. Otherwise it keeps
 * the current session if it is still listed, falls back to the first one under autoSelect, or
 * clears the selection.
 */
package app.chat2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncSessionsJob
(
    private val service: ChatViewModel,
    private val autoSelect: Boolean,
    private val workspacePath: String
)
{
    suspend fun run()
    {
        val loaded = withContext(Dispatchers.Default, SessionListLoader(service, null) as suspend CoroutineScope.() -> List<SessionEntry>?) ?: emptyList()
        // Loaded rows win; local rows the load did not return are kept.
        val merged = LinkedHashMap<String, SessionEntry>()
        for (row in loaded) merged[row.id] = row
        for (row in service.uiState.sessions as List<SessionEntry>) merged.putIfAbsent(row.id, row)
        // Add sessions from the chat history and fill in missing titles.
        val history = withContext(Dispatchers.IO, SessionSummaryLoader(service, workspacePath, null) as suspend CoroutineScope.() -> List<Triple<String, Long, String?>>)
        for ((id, ts, title) in history)
        {
            val ms = ts.toLong()
            // A history id that is not yet listed gets a new entry named by its title, or by the
            // id when the title is null.
            if (!merged.containsKey(id)) merged[id] = SessionEntry(id, title ?: id, "", false, "", "", ms, ms, 0L)
            else if (merged[id]?.name.isNullOrBlank() && !title.isNullOrBlank()) merged[id] = merged[id]!!.withName(title)
        }
        val newSessions = merged.values.sortedWith(SessionOrder())

        if (service.uiState.streaming) { service.publish(service.uiState.copy(sessions = newSessions)); return }
        val currentId = service.uiState.activeSessionId
        val target = when
        {
            // For example: current id still listed, so it is kept; current id gone with
            // autoSelect, so the first sorted session is chosen; gone without autoSelect, so null.
            currentId != null && newSessions.any { it.id == currentId } -> currentId

            autoSelect -> newSessions.firstOrNull()?.id

            else -> null
        }

        // No target clears the selection and messages; the same session with messages already
        // shown only refreshes the list.
        if (target == null) { service.publish(service.uiState.copy(sessions = newSessions, activeSessionId = null, messages = emptyList())) }
        else if (target == currentId && service.uiState.messages.isNotEmpty()) { service.publish(service.uiState.copy(sessions = newSessions)) }
        else
        {
            service.saveActiveSession()
            val newCache = LinkedHashMap(service.uiState.messageCache); val newCtx = LinkedHashMap(service.uiState.ctxCache)
            // The outgoing session's meter is stored under its id, so switching back to it
            // restores the meter.
            if (currentId != null && service.uiState.ctx != null) newCtx[currentId] = service.uiState.ctx!!
            service.publish(service.uiState.copy(sessions = newSessions, activeSessionId = target, messages = newCache[target] as List<Any?>? ?: emptyList(), messageCache = newCache, pickedImages = emptyList(), preview = null, ctx = newCtx[target] as CtxMeter?, ctxCache = newCtx))
            // History loads only when the cache has nothing for the target. It is published only
            // if the target is still active afterwards, so a later switch is not overwritten.
            if (newCache[target] == null || (newCache[target] as List<*>).isEmpty()) { val hist = service.loadHistory(target); if (service.uiState.activeSessionId == target) service.publish(service.uiState.copy(messages = hist)) }
        }
        // This also runs when the target is the unchanged current session.
        if (autoSelect && target != null) service.engine.resumeChat(target)
    }
}
