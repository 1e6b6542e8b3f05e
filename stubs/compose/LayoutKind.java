// Stand-in helper of the plain Compose renderer: which container view a measure policy becomes.
package compose;

/** Implemented by the measure policies of Column, Row, Box and the lazy lists. */
public interface LayoutKind {
    int BOX = 0;
    int COLUMN = 1;
    int ROW = 2;

    /** One of BOX, COLUMN, ROW. */
    int layoutKind();
}
