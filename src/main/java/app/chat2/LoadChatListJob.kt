package app.chat2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the model list and the model capabilities off the main thread, then publishes both.
 */
class LoadChatListJob
(
    private val service: ChatViewModel
)
{
    suspend fun run()
    {
        // The fetcher returns the model list first and the capabilities second.
        val chat2 = withContext(Dispatchers.IO, ListModelFiles(service, null) as suspend CoroutineScope.() -> Pair<List<*>, Map<*, *>>);val models = chat2.first
        val caps = chat2.second
        service.publish(service.uiState.copy(localModels = models, localModelLabels = caps))
    }
}
