// Stand-in for kotlinx.coroutines.CoroutineScope (name used by the app's code: m2.v_2). It is also each of the
// readable scope names of the code, so one scope fits every caller.
package m2;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface v_2 extends concurrent.CoroutineScope, scope.TaskScope, coroutines.TaskScope, scopes.CoroutineScope,
        async.CoroutineScope {

    /** The scope itself when it already has this type, else one with the same context. */
    static v_2 of(CoroutineScope s) {
        if (s == null || s instanceof v_2) return (v_2) s;
        CoroutineContext context = s.getCoroutineContext();
        return () -> context;
    }
}
