// Stand-in for kotlinx.coroutines.Dispatchers.Default as an object (name used by the app's code: concurrent.LaunchDispatcher).
package concurrent;

public final class LaunchDispatcher {
    private LaunchDispatcher() {}

    public static final kotlinx.coroutines.CoroutineDispatcher INSTANCE = kotlinx.coroutines.Dispatchers.getDefault();
}
