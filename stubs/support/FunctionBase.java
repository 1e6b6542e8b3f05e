// Stand-in for Kotlin's kotlin.jvm.internal.Lambda (name used by the app's code: support.FunctionBase).
package support;

public abstract class FunctionBase extends kotlin.jvm.internal.Lambda<Object> {
    public FunctionBase(int arity) {
        super(arity);
    }
}
