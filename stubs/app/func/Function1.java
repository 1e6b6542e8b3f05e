// Stand-in for Kotlin's kotlin.jvm.functions.Function1 (name used by the app's code: app.func.Function1).
// It is also c2.c_2 (the same Kotlin type under another name); implementers write invoke.
package app.func;

public interface Function1 extends Q1.Function, c2.c_2 {
    /** The same call under c2.c_2's name. */
    @Override
    default Object k(Object p1) {
        return invoke(p1);
    }
}
