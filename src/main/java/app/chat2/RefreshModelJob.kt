package app.chat2

/**
 * Retunes the controller's decode threads for the given model.
 */
class RefreshModelJob
(
    private val service: ChatViewModel,
    private val modelName: String
)

{
    suspend fun run() {service.tuneDecodeThreads(modelName)}
}
