// Stand-in for kotlinx.coroutines.BuildersKt.launch$default (name used by the app's code: concurrent.Coroutines).
package concurrent;

public final class Coroutines {
    private Coroutines() {}

    /** launch$default(scope, context, start, block, mask): mask bit 0 = context, bit 1 = start defaulted. */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope,
            kotlin.coroutines.CoroutineContext context, int start, Object block, int mask) {
        return m2.w_2.q(scope, context, start, block, mask);
    }
}
