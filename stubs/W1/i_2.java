// Stand-in for Kotlin's kotlin.coroutines.jvm.internal.SuspendLambda (name used by the app's code: W1.i_2;
// d = create(completion, value), m = invokeSuspend). It runs on Kotlin's own continuation machinery.
package W1;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements U1.d_2, kotlin.jvm.functions.Function2<Object, Object, Object> {

    @SuppressWarnings("unchecked")
    public i_2(int arity, Continuation<?> completion) {
        super(arity, (Continuation<Object>) completion);
    }

    /** Kotlin's receiver (a scope) and completion, given the types the code's lambdas cast them to. */
    public static Object adapt(Object value) {
        if (value instanceof CoroutineScope) return m2.v_2.of((CoroutineScope) value);
        if (value instanceof Continuation) return U1.d_2.of((Continuation<?>) value);
        return value;
    }

    /** create(value, completion), as the code's lambdas write it (completion first). */
    public U1.d_2 d(U1.d_2 completion, Object value) {
        return (U1.d_2) d((Continuation<?>) completion, value);
    }

    public Continuation<?> d(Continuation<?> completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        @SuppressWarnings("unchecked")
        Continuation<kotlin.Unit> c = (Continuation<kotlin.Unit>) (Continuation<?>) d(U1.d_2.of(completion), adapt(value));
        return c;
    }

    public abstract Object m(Object result);

    @Override
    public Object invokeSuspend(Object result) {
        return m(result);
    }

    /** invoke(receiver, completion): the lambda's own invoke (c2.e_2.j or Func2.call), else create + run. */
    @Override
    public Object invoke(Object receiver, Object completion) {
        Object r = adapt(receiver);
        Object c = adapt(completion);
        if (this instanceof c2.e_2) return ((c2.e_2) this).j(r, c);
        if (this instanceof app.func.Func2) return ((app.func.Func2) this).call(r, c);
        return ((i_2) (Object) create(r, (Continuation<?>) c)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
