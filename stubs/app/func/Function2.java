// Stand-in for Kotlin's kotlin.jvm.functions.Function2 (name used by the app's code: app.func.Function2).
// It is also c2.e_2 (the same Kotlin type under another name): implementers write invoke, j hands on to it.
package app.func;

public interface Function2 extends Q1.Function, c2.e_2 {
    @Override
    Object invoke(Object p1, Object p2);

    @Override
    default Object j(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
