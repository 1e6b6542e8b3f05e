// Stand-in for Compose's TextOverflow (name used by the app's code: style.TextOverflowMode).
package style;

public final class TextOverflowMode {
    private TextOverflowMode() {
    }

    public static final Object Companion = new Object();
}
