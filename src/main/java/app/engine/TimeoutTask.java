package app.engine;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeoutException;

/**
 * Fails an evaluation future that is still open when its time is up.
 */
public final class TimeoutTask implements Runnable {
    public final CompletableFuture future;
    public final long timeoutMs;

    public TimeoutTask(CompletableFuture future, long timeoutMs) {
        this.future = future;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public final void run() {
        if (!future.isDone()) {
            future.completeExceptionally(new TimeoutException("engine evaluation timed out after " + timeoutMs + "ms"));
        }
    }
}
