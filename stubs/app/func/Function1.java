// Stand-in for Kotlin's kotlin.jvm.functions.Function1 (name used by the app's code: app.func.Function1).
package app.func;

public interface Function1 extends Q1.Function, kotlin.jvm.functions.Function1<Object, Object> {
}
