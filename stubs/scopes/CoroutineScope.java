// Stand-in for kotlinx.coroutines.CoroutineScope (name used by the app's code: scopes.CoroutineScope).
package scopes;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
