// Stand-in for Kotlin's kotlin.collections.SetsKt (name used by the app's code: R1.A_2; m0 = minus(element)).
package R1;

import java.util.Set;

public final class A_2 {
    private A_2() {}

    public static <T> Set<T> m0(Set<? extends T> set, T element) {
        @SuppressWarnings("unchecked")
        Set<T> s = (Set<T>) set;
        return kotlin.collections.SetsKt.minus(s, element);
    }
}
