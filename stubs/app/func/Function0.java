// Stand-in for Kotlin's kotlin.jvm.functions.Function0 (name used by the app's code: app.func.Function0).
// Implementers name the call invoke() or run(); each default hands on to the other, so an implementer
// overrides exactly one of them.
package app.func;

public interface Function0 extends Q1.Function, kotlin.jvm.functions.Function0<Object> {
    @Override
    default Object invoke() {
        return run();
    }

    default Object run() {
        return invoke();
    }
}
