// Stand-in for Compose's FontSynthesis value comparison (name used by the app's code: font.FontSynthesis).
package font;

public final class FontSynthesis {
    private FontSynthesis() {
    }

    /** FontSynthesis.equals-impl: whether the two values are the same (0 None, 1 All, 2 Weight, 3 Style). */
    public static boolean matches(int a, int b) {
        return a == b;
    }
}
