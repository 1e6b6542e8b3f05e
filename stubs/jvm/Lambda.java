// Stand-in for Kotlin's kotlin.jvm.internal.Lambda (name used by the app's code: jvm.Lambda).
package jvm;

public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}
