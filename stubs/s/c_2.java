// Stand-in for Compose foundation's Spacer (name used by the app's code: s.c_2).
package s;

public final class c_2 {
    private c_2() {
    }

    /** Spacer(modifier): an empty box sized by its modifier. */
    public static void a(Object composer, V.o_2 modifier) {
        n_2.a(modifier, composer, 0);
    }
}
