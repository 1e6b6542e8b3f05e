package app.cloud

import J.g0_2
import c0.NoiseBitmap
import m2.C_2
import m2.w_2

class NoiseBitmapLoader(private val dark: Boolean, private val state: g0_2<NoiseBitmap>) {
    suspend fun run() {
        // The cast happens before the assignment, so if it throws, state keeps its old value.
        state.value = w_2.y(C_2.a, NoiseBitmapCoroutine(dark)) as NoiseBitmap
    }
}
