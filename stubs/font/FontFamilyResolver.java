// Stand-in for Compose's FontFamily.Resolver type (name used by the app's code: font.FontFamilyResolver).
package font;

public interface FontFamilyResolver {
}
