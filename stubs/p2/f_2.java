// Stand-in for kotlinx.coroutines.flow.FlowCollector (name used by the app's code: p2.f_2; b = emit).
package p2;

import kotlin.coroutines.Continuation;

public interface f_2 extends kotlinx.coroutines.flow.FlowCollector<Object> {
    Object b(Object value, U1.d_2 continuation);

    @Override
    default Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return b(value, U1.d_2.of(continuation));
    }
}
