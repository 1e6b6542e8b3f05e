// Stand-in for Compose's TypefaceCompat helper for API 28+ (name used by the app's code: font.WindowSizeApplier).
package font;

public final class WindowSizeApplier {
    public static final WindowSizeApplier instance = new WindowSizeApplier();

    private WindowSizeApplier() {
    }

    /** Typeface.create(family, weight, italic) */
    public android.graphics.Typeface create(android.graphics.Typeface family, int weight, boolean italic) {
        return android.graphics.Typeface.create(family, weight, italic);
    }
}
