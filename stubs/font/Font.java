// Stand-in for Compose's Font type (name used by the app's code: font.Font).
package font;

public interface Font {
}
