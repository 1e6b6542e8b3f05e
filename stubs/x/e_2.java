// Stand-in for Compose's RoundedCornerShape factory functions (name used by the app's code: x.e_2).
package x;

public final class e_2 {
    private e_2() {
    }

    /** RoundedCornerShape(size: Dp): every corner the same. */
    public static d_2 a(float size) {
        return new d_2(size, size, size, size);
    }
}
