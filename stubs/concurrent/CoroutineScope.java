// Stand-in for kotlinx.coroutines.CoroutineScope (name used by the app's code: concurrent.CoroutineScope).
package concurrent;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
