// Stand-in for Compose's text-field layout owner the selection helpers read (name used by the app's code: textfield.TextLayoutInput).
package textfield;

public class TextLayoutInput {
    private TextLayoutState layoutState;
    private layout.LayoutCoordinates coordinates;

    public TextLayoutState getLayoutState() {
        return layoutState;
    }

    /** The layout coordinates of the text, or null before placement. */
    public layout.LayoutCoordinates getCoordinates() {
        return coordinates;
    }
}
