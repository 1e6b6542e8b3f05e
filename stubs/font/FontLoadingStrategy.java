// Stand-in for Compose's FontLoadingStrategy defaults holder (name used by the app's code: font.FontLoadingStrategy).
package font;

public final class FontLoadingStrategy {
    private FontLoadingStrategy() {
    }

    public static final Object Companion = new Object();
}
