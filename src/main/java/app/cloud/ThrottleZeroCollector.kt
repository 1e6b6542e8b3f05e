package app.cloud

import J.d_2
import J.g0_2
import d2.t_2
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ThrottleZeroCollector(private val state: g0_2<Any?>) : app.func.Func2 {
    // Java callers build it as an effect block (state, completion) and call it with (scope, continuation).
    constructor(state: g0_2<Any?>, completion: Any?) : this(state)

    @Suppress("UNCHECKED_CAST")
    override fun call(a: Any?, b: Any?): Any? =
        (::run).startCoroutineUninterceptedOrReturn(b as kotlin.coroutines.Continuation<Unit>)

    suspend fun run() {
        // Created once, so every pass of the loop shares the same t_2.
        val last = t_2()
        // Never returns; repeats until the coroutine is cancelled.
        do {
            d_2.E(coroutineContext).h(FrameThrottleLambda(last, state, 0))
        } while (true)
    }
}
