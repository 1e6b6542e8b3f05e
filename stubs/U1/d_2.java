// Stand-in for Kotlin's kotlin.coroutines.Continuation (name used by the app's code: U1.d_2).
package U1;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public interface d_2 extends Continuation<Object> {

    /** The continuation itself when it already has this type, else one that hands every call on to it. */
    static d_2 of(kotlin.coroutines.Continuation<?> c) {
        if (c == null || c instanceof d_2) return (d_2) c;
        return new Adapter(c);
    }

    final class Adapter implements d_2 {
        private final kotlin.coroutines.Continuation<Object> target;

        @SuppressWarnings("unchecked")
        Adapter(kotlin.coroutines.Continuation<?> target) {
            this.target = (kotlin.coroutines.Continuation<Object>) target;
        }

        @Override
        public CoroutineContext getContext() {
            return target.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            target.resumeWith(result);
        }
    }
}
