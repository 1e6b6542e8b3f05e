// Stand-in for Kotlin's kotlin.collections.ArraysKt (name used by the app's code: R1.n_2; m0 = contains).
package R1;

public final class n_2 {
    private n_2() {}

    public static boolean m0(char[] array, char c) {
        return kotlin.collections.ArraysKt.contains(array, c);
    }
}
