// Stand-in for kotlinx.coroutines.CoroutineScope (name used by the app's code: async.CoroutineScope).
package async;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
