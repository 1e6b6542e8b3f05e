// Stand-in for Kotlin's kotlin.jvm.internal.Lambda (name used by the app's code: support.FunctionBase).
package support;

public abstract class FunctionBase extends d2.j_2 {
    public FunctionBase(int arity) {
        super(arity);
    }
}
