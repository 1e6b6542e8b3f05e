package app.engine;

/**
 * Forgets the waiter of one evaluateWithTimeout request once its future is settled.
 */
public final class ReplyCleanup implements Runnable {
    public final RendarixEngine engine;
    public final long requestId;

    public ReplyCleanup(RendarixEngine engine, long requestId) {
        this.engine = engine;
        this.requestId = requestId;
    }

    @Override
    public final void run() {
        synchronized (engine.repliesLock) {
            engine.pendingReplies.remove(Long.valueOf(requestId));
        }
    }
}
