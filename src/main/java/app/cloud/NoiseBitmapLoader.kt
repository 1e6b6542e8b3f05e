package app.cloud

import J.g0_2
import c0.AndroidImageBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class NoiseBitmapLoader(private val dark: Boolean, private val state: g0_2) : app.func.Func2 {
    // Java callers build it as an effect block (dark, state, completion) and call it with (scope, continuation).
    constructor(dark: Boolean, state: Any?, completion: Any?) : this(dark, state as g0_2)

    @Suppress("UNCHECKED_CAST")
    override fun call(a: Any?, b: Any?): Any? =
        (::run).startCoroutineUninterceptedOrReturn(b as kotlin.coroutines.Continuation<Unit>)

    suspend fun run() {
        // The cast happens before the assignment, so if it throws, state keeps its old value.
        state.value = withContext(Dispatchers.Default, NoiseBitmapCoroutine(dark, null) as suspend CoroutineScope.() -> Any?) as AndroidImageBitmap
    }
}
