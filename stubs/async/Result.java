// Stand-in for kotlinx.coroutines.CoroutineScope (name used by the app's code: async.Result).
package async;

public interface Result extends kotlinx.coroutines.CoroutineScope {
}
