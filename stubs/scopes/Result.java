// Stand-in for kotlinx.coroutines.CoroutineScope (name used by the app's code: scopes.Result).
package scopes;

public interface Result extends kotlinx.coroutines.CoroutineScope {
}
