// Stand-in for Kotlin's kotlin.jvm.internal.Ref.IntRef (name used by the app's code: d2.s_2; b = element).
package d2;

public final class s_2 implements java.io.Serializable {
    public int b;

    @Override
    public String toString() {
        return String.valueOf(b);
    }
}
