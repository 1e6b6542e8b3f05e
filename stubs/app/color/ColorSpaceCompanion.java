// Stand-in for Compose's ColorSpace.Companion object (name used by the app's code: app.color.ColorSpaceCompanion).
package app.color;

public final class ColorSpaceCompanion {
}
