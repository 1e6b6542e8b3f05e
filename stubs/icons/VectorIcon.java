// Stand-in for Compose's ImageVector type (name used by the app's code: icons.VectorIcon); every one is an i0.f_2.
package icons;

public interface VectorIcon {
}
