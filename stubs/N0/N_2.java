// Stand-in for Compose's TextOverflow (name used by the app's code: N0.N_2), an inline int: 1 Clip, 2 Ellipsis, 3 Visible.
package N0;

public final class N_2 {
    /** TextOverflow.Companion. */
    public static final Object Companion = new Object();

    private N_2() {
    }
}
