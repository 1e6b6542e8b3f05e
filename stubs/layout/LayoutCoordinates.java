// Stand-in for Compose UI's LayoutCoordinates (name used by the app's code: layout.LayoutCoordinates).
package layout;

public interface LayoutCoordinates {
    /** localToRoot(position): a position (packed Offset) of this layout in root coordinates. */
    long getOffset(long position);
}
