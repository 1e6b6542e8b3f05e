// Stand-in for Kotlin's kotlin.text.StringsKt indent helpers (name used by the app's code: l2.i_2; s = trimIndent).
package l2;

public final class i_2 {
    private i_2() {}

    public static String s(String s) {
        return kotlin.text.StringsKt.trimIndent(s);
    }
}
