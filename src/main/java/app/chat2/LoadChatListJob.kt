package app.chat2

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
        val chat2 = withContext(Dispatchers.IO) { ProviderListFetcher(service) };val models = chat2.first
        val caps = chat2.second
        service.publish(service.uiState.copy(models = models, modelCaps = caps))
    }
}
