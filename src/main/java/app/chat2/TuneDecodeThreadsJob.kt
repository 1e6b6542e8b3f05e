/*
 * Wraps decode-thread tuning for one model as a suspend function of CoroutineScope, delegating
 * straight to the view model.
 */
package app.chat2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class TuneDecodeThreadsJob
(
    private val service: ChatViewModel,
    private val modelName: String,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit

{
    override suspend fun invoke(scope: CoroutineScope) = run()
    suspend fun run() {service.tuneDecodeThreads(modelName)}
}
