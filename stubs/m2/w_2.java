// Stand-in for kotlinx.coroutines.BuildersKt (name used by the app's code: m2.w_2; q = launch$default,
// y = withContext).
package m2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class w_2 {
    private w_2() {}

    /**
     * launch$default(scope, context, start, block, mask): mask bit 0 = context, bit 1 = start take their
     * defaults (EmptyCoroutineContext, DEFAULT); start is otherwise the CoroutineStart ordinal.
     */
    @SuppressWarnings("unchecked")
    public static Job q(CoroutineScope scope, CoroutineContext context, int start, Object block, int mask) {
        if ((mask & 1) != 0 || context == null) context = EmptyCoroutineContext.INSTANCE;
        CoroutineStart s = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return kotlinx.coroutines.BuildersKt.launch(scope, context, s, block(block));
    }

    /** withContext(context, block) for a caller that holds its continuation. */
    @SuppressWarnings("unchecked")
    public static Object y(CoroutineContext context, Object block, Continuation<Object> continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block(block), continuation);
    }

    /** A suspend block as Kotlin's machinery takes it: a Function2, or a (scope, continuation) Func2 call. */
    @SuppressWarnings("rawtypes")
    public static Function2 block(Object block) {
        if (block instanceof Function2) return (Function2) block;
        app.func.Func2 f = (app.func.Func2) block;
        return (Function2<Object, Object, Object>) (scope, cont) -> f.call(W1.i_2.adapt(scope), W1.i_2.adapt(cont));
    }
}
