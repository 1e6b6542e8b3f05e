// Stand-in for androidx.lifecycle.ViewModel (lifecycle-viewmodel): keyed closeables closed on clear.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ViewModel {
    private final Map<String, AutoCloseable> closeables = new LinkedHashMap<>();
    private volatile boolean cleared;

    protected void onCleared() {
    }

    /** Keeps the closeable under key (the first one stays); closes it at once if already cleared. */
    public final AutoCloseable addCloseable(String key, AutoCloseable closeable) {
        synchronized (closeables) {
            if (!cleared) {
                // A second closeable for a key already in use is dropped and the first one is
                // returned; androidx instead stores the new one and closes the old one.
                AutoCloseable existing = closeables.putIfAbsent(key, closeable);
                if (existing != null) {
                    return existing;
                }
                return closeable;
            }
        }
        close(closeable);
        return closeable;
    }

    public final AutoCloseable getCloseable(String key) {
        synchronized (closeables) {
            return closeables.get(key);
        }
    }

    final void clear() {
        synchronized (closeables) {
            cleared = true;
            for (AutoCloseable closeable : closeables.values()) {
                close(closeable);
            }
            closeables.clear();
        }
        onCleared();
    }

    private static void close(AutoCloseable closeable) {
        try {
            closeable.close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
