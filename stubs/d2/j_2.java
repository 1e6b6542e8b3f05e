// Stand-in for Kotlin's kotlin.jvm.internal.Lambda (name used by the app's code: d2.j_2).
package d2;

public abstract class j_2 extends kotlin.jvm.internal.Lambda<Object> {
    public j_2(int arity) {
        super(arity);
    }
}
