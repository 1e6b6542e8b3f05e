// Stand-in for Compose's FontStyle value comparison (name used by the app's code: font.FontStyle).
package font;

public final class FontStyle {
    private FontStyle() {
    }

    /** FontStyle.equals-impl: whether the two values are the same. */
    public static boolean matches(int a, int b) {
        return a == b;
    }
}
