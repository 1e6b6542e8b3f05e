// Stand-in for Compose's FontLoadingStrategy defaults holder (name used by the app's code: font.LayoutDefaults).
package font;

public final class LayoutDefaults {
    private LayoutDefaults() {
    }

    public static final Object Companion = new Object();
}
