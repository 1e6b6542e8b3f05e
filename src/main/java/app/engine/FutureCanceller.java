package app.engine;

import java.util.concurrent.Future;

/**
 * Cancels a scheduled future (the timeout watchdog) without interrupting it.
 */
public final class FutureCanceller implements Runnable {
    public final int kind;
    public final Future handle;

    public FutureCanceller(int kind, Future handle) {
        this.kind = kind;
        this.handle = handle;
    }

    @Override
    public final void run() {
        handle.cancel(false);
    }
}
