// Stand-in for Kotlin's kotlin.jvm.functions.Function1 (name used by the app's code: c2.c_2; k = invoke).
package c2;

public interface c_2 extends app.func.c_2 {
    Object k(Object p1);

    @Override
    default Object invoke(Object p1) {
        return k(p1);
    }
}
