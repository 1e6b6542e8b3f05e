package app.cloud

import J.d_2
import J.g0_2
import d2.t_2
import kotlin.coroutines.coroutineContext

class ThrottleZeroCollector(private val state: g0_2<Any?>) {
    suspend fun run() {
        // Created once, so every pass of the loop shares the same t_2.
        val last = t_2()
        // Never returns; repeats until the coroutine is cancelled.
        do {
            d_2.E(coroutineContext).h(FrameThrottleLambda(last, state, 0))
        } while (true)
    }
}
