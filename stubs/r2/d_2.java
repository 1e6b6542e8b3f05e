// Stand-in for kotlinx.coroutines.internal.ContextScope (name used by the app's code: r2.d_2).
package r2;

import kotlin.coroutines.CoroutineContext;

public final class d_2 implements m2.v_2 {
    private final CoroutineContext context;

    public d_2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ")";
    }
}
