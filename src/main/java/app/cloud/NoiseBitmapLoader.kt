package app.cloud

import J.g0_2
import c0.NoiseBitmap
import m2.C_2
import m2.w_2
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class NoiseBitmapLoader(private val dark: Boolean, private val state: g0_2<NoiseBitmap>) : app.func.Func2 {
    // Java callers build it as an effect block (dark, state, completion) and call it with (scope, continuation).
    constructor(dark: Boolean, state: g0_2<NoiseBitmap>, completion: Any?) : this(dark, state)

    @Suppress("UNCHECKED_CAST")
    override fun call(a: Any?, b: Any?): Any? =
        (::run).startCoroutineUninterceptedOrReturn(b as kotlin.coroutines.Continuation<Unit>)

    suspend fun run() {
        // The cast happens before the assignment, so if it throws, state keeps its old value.
        state.value = w_2.y(C_2.a, NoiseBitmapCoroutine(dark)) as NoiseBitmap
    }
}
