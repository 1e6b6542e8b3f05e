package app.runner;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine scope the agent settings screen launches its jobs in (a composition's scope).
 */
public final class AgentRunner implements CoroutineScope {
    public final CoroutineContext context;

    public AgentRunner(CoroutineScope scope) {
        this.context = scope.getCoroutineContext();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return context;
    }
}
