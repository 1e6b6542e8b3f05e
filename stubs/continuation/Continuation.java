// Stand-in for Kotlin's kotlin.coroutines.Continuation (name used by the app's code: continuation.Continuation).
package continuation;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
