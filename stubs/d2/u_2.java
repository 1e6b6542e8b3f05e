// Stand-in for Kotlin's kotlin.jvm.internal.Ref.ObjectRef (name used by the app's code: d2.u_2; b = element).
package d2;

public final class u_2 implements java.io.Serializable {
    public Object b;

    @Override
    public String toString() {
        return String.valueOf(b);
    }
}
