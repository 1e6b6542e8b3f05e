// Stand-in for Kotlin's kotlin.jvm.internal.Lambda (name used by the app's code: jvm.Lambda).
package jvm;

public abstract class Lambda extends d2.j_2 {
    public Lambda(int arity) {
        super(arity);
    }
}
