// Stand-in for Kotlin's kotlin.text.StringsKt number parsing (name used by the app's code: l2.n_2; t = toDoubleOrNull).
package l2;

public final class n_2 {
    private n_2() {}

    public static Double t(String s) {
        return kotlin.text.StringsKt.toDoubleOrNull(s);
    }
}
