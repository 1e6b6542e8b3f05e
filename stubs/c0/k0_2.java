// Stand-in for Compose's RectangleShape (name used by the app's code: c0.k0_2).
package c0;

public final class k0_2 implements F1.k_2 {
    /** RectangleShape. */
    public static final k0_2 a = new k0_2();

    private k0_2() {
    }
}
