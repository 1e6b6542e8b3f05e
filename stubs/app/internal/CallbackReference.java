// Stand-in for a Kotlin function reference held as () -> Unit (name used by the app's code: app.internal.CallbackReference).
package app.internal;

public interface CallbackReference extends kotlin.jvm.functions.Function0 {
}
