// Stand-in for Kotlin's kotlin.jvm.internal.Ref.DoubleRef (name used by the app's code: d2.q_2; b = element).
package d2;

public final class q_2 implements java.io.Serializable {
    public double b;

    @Override
    public String toString() {
        return String.valueOf(b);
    }
}
