// Stand-in for Kotlin's kotlin.jvm.functions.Function2 (name used by the app's code: app.func.Function2).
package app.func;

public interface Function2 extends Q1.Function, kotlin.jvm.functions.Function2<Object, Object, Object> {
}
