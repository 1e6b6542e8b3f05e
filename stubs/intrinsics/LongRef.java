// Stand-in for Kotlin's kotlin.jvm.internal.Ref.LongRef (name used by the app's code: intrinsics.LongRef).
package intrinsics;

public class LongRef implements java.io.Serializable {
    public long element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
