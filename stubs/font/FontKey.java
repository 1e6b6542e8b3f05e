// Stand-in for Compose's Font type (name used by the app's code: font.FontKey).
package font;

public interface FontKey {
}
