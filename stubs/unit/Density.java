// Stand-in for Compose UI's Density (name used by the app's code: unit.Density).
package unit;

public interface Density {
    float getDensity();

    float getFontScale();
}
