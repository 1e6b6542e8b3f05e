// Stand-in for Kotlin's kotlin.jvm.functions.Function3 (name used by the app's code: c2.f_2; h = invoke).
package c2;

public interface f_2 extends Q1.c_2, kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object h(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return h(p1, p2, p3);
    }
}
