// Stand-in for Kotlin's kotlin.coroutines.Continuation (name used by the app's code: coroutines.Continuation).
package coroutines;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
