// Stand-in for Compose's FontStyle value comparison (name used by the app's code: font.FontSynthesisKind).
package font;

public final class FontSynthesisKind {
    private FontSynthesisKind() {
    }

    /** FontStyle.equals-impl: whether the two values are the same. */
    public static boolean matches(int a, int b) {
        return a == b;
    }
}
