package app.chat2

internal class EngineEventLoop(
    private val state: ChatViewModel,
) {
    // Collects engine events for as long as the scope lives; never returns normally.
    suspend fun run() {
        // Events are handled one at a time, in arrival order.
        state.engine.eventChannel.collect { event -> state.onEngineEvent(event as app.engine.ChatEvent) }
    }
}
