// Stand-in for Kotlin's kotlin.jvm.functions.Function2 (name used by the app's code: c2.e_2; j = invoke).
package c2;

public interface e_2 extends Q1.c_2, kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object j(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return j(p1, p2);
    }
}
