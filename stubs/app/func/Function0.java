// Stand-in for Kotlin's kotlin.jvm.functions.Function0 (name used by the app's code: app.func.Function0).
// Implementers name the call invoke() or run(); each default hands on to the other, so an implementer
// overrides exactly one of them. It is also c2.a_2 (the same Kotlin type under another name).
package app.func;

public interface Function0 extends Q1.Function, c2.a_2 {
    @Override
    default Object invoke() {
        return run();
    }

    default Object run() {
        return invoke();
    }

    /** The same call under c2.a_2's name (both stand for Kotlin's Function0). */
    @Override
    default Object a() {
        return invoke();
    }
}
