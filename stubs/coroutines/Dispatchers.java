// Stand-in for kotlinx.coroutines.Dispatchers (name used by the app's code: coroutines.Dispatchers).
package coroutines;

public final class Dispatchers {
    private Dispatchers() {}

    public static final kotlinx.coroutines.CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();
}
