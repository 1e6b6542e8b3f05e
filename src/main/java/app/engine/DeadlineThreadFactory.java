/*
 * Makes daemon threads with a fixed name, so they never keep the JVM alive on their own.
 */
package app.engine;

import java.util.concurrent.ThreadFactory;

public final class DeadlineThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable r) {
        Thread t = new Thread(r, "rendarix-query-deadline");
        t.setDaemon(true);
        return t;
    }
}
