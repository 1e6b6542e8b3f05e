// Stand-in for Compose's DrawTransform (name used by the app's code: platform.DrawTransform).
package platform;

public interface DrawTransform {
    void translate(float left, float top);
}
