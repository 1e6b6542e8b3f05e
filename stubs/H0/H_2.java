// Stand-in for Compose's FontWeight.Companion getters (name used by the app's code: H0.H_2).
package H0;

public final class H_2 {
    private H_2() {
    }

    /** SemiBold. */
    public static I_2 a() {
        return I_2.i;
    }

    /** Medium. */
    public static I_2 c() {
        return I_2.h;
    }
}
