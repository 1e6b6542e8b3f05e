// Stand-in for kotlinx.coroutines.CancellableContinuation as the code's callers hold it (name used by the app's
// code: m2.f_2; p = resume(value)). It hands on to the continuation it wraps.
package m2;

import kotlinx.coroutines.CancellableContinuation;

public final class f_2 {
    public final CancellableContinuation<Object> continuation;

    @SuppressWarnings("unchecked")
    public f_2(CancellableContinuation<?> continuation) {
        this.continuation = (CancellableContinuation<Object>) continuation;
    }

    public void p(Object value) {
        continuation.resumeWith(value);
    }
}
