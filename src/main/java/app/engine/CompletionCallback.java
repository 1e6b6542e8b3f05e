package app.engine;

import java.util.function.BiConsumer;

/**
 * Runs a task when a future completes, whatever the outcome. kind only tells the two uses apart
 * (0: cancel the timeout, 1: clean up the reply waiter).
 */
public final class CompletionCallback implements BiConsumer {
    public final Runnable task;
    public final int kind;

    public CompletionCallback(Runnable task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value, Object error) {
        task.run();
    }
}
