// Stand-in for Compose's TextInclusionStrategy default (name used by the app's code: text.TextStyleDefaults).
package text;

public final class TextStyleDefaults {
    private TextStyleDefaults() {
    }

    /** TextInclusionStrategy.AnyOverlap: 0. */
    public static final int measurePolicy = 0;
}
