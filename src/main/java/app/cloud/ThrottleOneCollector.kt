package app.cloud

import J.d_2
import J.g0_2
import d2.t_2
import kotlin.coroutines.coroutineContext

class ThrottleOneCollector(private val state: g0_2<Any?>) {
    suspend fun run() {
        val last = t_2()
        // Never returns; repeats until the coroutine is cancelled.
        do {
            // Same loop as ThrottleZeroCollector; only the last argument differs.
            d_2.E(coroutineContext).h(FrameThrottleLambda(last, state, 1))
        } while (true)
    }
}
