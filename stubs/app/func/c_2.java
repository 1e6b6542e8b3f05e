// Stand-in for Kotlin's kotlin.jvm.functions.Function1 (name used by the app's code: app.func.c_2); c2.c_2 extends
// it, so the code's c2.c_2 handlers cast to it.
package app.func;

public interface c_2 extends Q1.c_2, kotlin.jvm.functions.Function1<Object, Object> {
}
