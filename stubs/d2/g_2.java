// Stand-in for Kotlin's kotlin.jvm.internal.FunctionReferenceImpl (name used by the app's code: d2.g_2). It is a
// Lambda<Object> holding the reference's owner, name and signature (Kotlin's FunctionReferenceImpl has raw
// function types, which the code's typed function interfaces cannot be joined with).
package d2;

public abstract class g_2 extends kotlin.jvm.internal.Lambda<Object> {
    public final Class<?> owner;
    public final String name;
    public final String signature;
    public final int flags;

    public g_2(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity);
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    @Override
    public String toString() {
        return "function " + name;
    }
}
