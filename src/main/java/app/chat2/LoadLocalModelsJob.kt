package app.chat2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Lists the local model files and their labels off the main thread, then publishes both.
 */
class LoadLocalModelsJob
(
    private val service: ChatViewModel
)
{
    suspend fun run()
    {
        // The fetcher returns the model paths first and the path-to-label map second.
        val listing = withContext(Dispatchers.IO, ListModelFiles(service, null) as suspend CoroutineScope.() -> Pair<List<*>, Map<*, *>>);val models = listing.first
        val labels = listing.second
        service.publish(service.uiState.copy(localModels = models, localModelLabels = labels))
    }
}
