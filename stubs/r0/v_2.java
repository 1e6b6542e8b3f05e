// Stand-in for Compose UI's LayoutCoordinates (name used by the app's code: r0.v_2).
package r0;

public interface v_2 {
    /** isAttached */
    boolean s();

    /** transformToScreen(matrix): applies this layout's offset on screen to the 4x4 column-major matrix. */
    void u(float[] matrix);
}
