// Stand-in for Kotlin's kotlin.jvm.internal.FunctionReferenceImpl (name used by the app's code: d2.g_2).
package d2;

public abstract class g_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public g_2(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
