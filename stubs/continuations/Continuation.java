// Stand-in for Kotlin's kotlin.coroutines.Continuation (name used by the app's code: continuations.Continuation).
package continuations;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
