// Stand-in for kotlinx.coroutines.CoroutineScope (name used by the app's code: coroutines.TaskScope).
package coroutines;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
