// Stand-in for Compose's TypefaceCompat helper for API 28+ (name used by the app's code: font.TypefaceHelperMethodsApi28).
package font;

public final class TypefaceHelperMethodsApi28 {
    public static final TypefaceHelperMethodsApi28 instance = new TypefaceHelperMethodsApi28();

    private TypefaceHelperMethodsApi28() {
    }

    /** Typeface.create(family, weight, italic) */
    public android.graphics.Typeface create(android.graphics.Typeface family, int weight, boolean italic) {
        return android.graphics.Typeface.create(family, weight, italic);
    }
}
