// Stand-in for Kotlin's kotlin.jvm.functions.Function4 (name used by the app's code: c2.g_2; g = invoke).
package c2;

public interface g_2 extends Q1.c_2, kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    Object g(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return g(p1, p2, p3, p4);
    }
}
