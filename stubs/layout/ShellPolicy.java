// Stand-in for Compose UI's LayoutCoordinates (name used by the app's code: layout.ShellPolicy).
package layout;

public interface ShellPolicy {
    /** localToRoot(position): a position (packed Offset) of this layout in root coordinates. */
    long getOffset(long position);
}
