// Stand-in for kotlinx.coroutines.CoroutineScope (name used by the app's code: scope.TaskScope).
package scope;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
