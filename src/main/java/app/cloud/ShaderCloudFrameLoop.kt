package app.cloud

import J.g0_2
import kotlin.jvm.internal.Ref
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ShaderCloudFrameLoop(private val state: g0_2) : app.func.Func2 {
    // Java callers build it as an effect block (state, completion) and call it with (scope, continuation).
    constructor(state: Any?, completion: Any?) : this(state as g0_2)

    @Suppress("UNCHECKED_CAST")
    override fun call(a: Any?, b: Any?): Any? =
        (::run).startCoroutineUninterceptedOrReturn(b as kotlin.coroutines.Continuation<Unit>)

    suspend fun run() {
        // Created once, so every pass of the loop shares the same Ref.LongRef.
        val last = Ref.LongRef()
        // Never returns; repeats until the coroutine is cancelled.
        do {
            androidx.compose.runtime.withFrameNanos { FrameThrottleLambda(last, state, 0).call(it) }
        } while (true)
    }
}
