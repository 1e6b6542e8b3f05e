// Stand-in for kotlinx.coroutines.Dispatchers (name used by the app's code: concurrent.Dispatchers).
package concurrent;

public final class Dispatchers {
    private Dispatchers() {}

    public static final kotlinx.coroutines.CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();
}
