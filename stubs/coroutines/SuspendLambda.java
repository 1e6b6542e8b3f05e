// Stand-in for Kotlin's kotlin.coroutines.jvm.internal.SuspendLambda (name used by the app's code: coroutines.SuspendLambda;
// create(completion, value), invokeSuspend). It extends W1.i_2, so it runs on Kotlin's continuation machinery.
package coroutines;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends W1.i_2 {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation<?> completion) {
        super(arity, completion);
    }

    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public final U1.d_2 d(U1.d_2 completion, Object value) {
        return (U1.d_2) create((Continuation) completion, value);
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    @Override
    public final Object m(Object result) {
        return invokeSuspend(result);
    }
}
