// Stand-in for Kotlin's kotlin.jvm.functions.Function0 (name used by the app's code: app.func.Function0).
package app.func;

public interface Function0 extends Q1.Function, kotlin.jvm.functions.Function0<Object> {
}
