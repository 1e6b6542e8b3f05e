// Stand-in for kotlinx.coroutines.CoroutineScope (name used by the app's code: m2.v_2).
package m2;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface v_2 extends CoroutineScope {

    /** The scope itself when it already has this type, else one with the same context. */
    static v_2 of(CoroutineScope s) {
        if (s == null || s instanceof v_2) return (v_2) s;
        CoroutineContext context = s.getCoroutineContext();
        return () -> context;
    }
}
