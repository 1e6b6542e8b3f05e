// Stand-in for Compose's FontWeight/FontStyle defaults holder (name used by the app's code: font.FontDefaults).
package font;

public final class FontDefaults {
    private FontDefaults() {
    }

    public static final Object Companion = new Object();
}
