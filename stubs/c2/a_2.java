// Stand-in for Kotlin's kotlin.jvm.functions.Function0 (name used by the app's code: c2.a_2; a = invoke).
package c2;

public interface a_2 extends Q1.c_2, kotlin.jvm.functions.Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
