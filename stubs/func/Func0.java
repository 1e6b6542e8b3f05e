// Stand-in for Kotlin's kotlin.jvm.functions.Function0 (name used by the app's code: func.Func0).
// Implementers name the call invoke() or getValue(); each default hands on to the other, so an implementer
// overrides exactly one of them.
package func;

public interface Func0 extends kotlin.jvm.functions.Function0<Object>, c2.a_2 {
    @Override
    default Object invoke() {
        return getValue();
    }

    default Object getValue() {
        return invoke();
    }

    /** c2.a_2 is the same Kotlin Function0 under another name (the markdown copy button casts to it). */
    @Override
    default Object a() {
        return invoke();
    }
}
