// Stand-in for Kotlin/Compose inline helpers (name used by the app's code: app.support.ComposerHelpers); the work is in B.s_2.
package app.support;

public final class ComposerHelpers {
    private ComposerHelpers() {
    }

    public static String concat(String a, String b, String c) {
        return B.s_2.i(a, b, c);
    }

    public static String labelWithIndex(String label, int index) {
        return label + index;
    }

    public static void applyCompositeKeyHash(int hash, Object composer, int value, Object setter) {
        B.s_2.o(hash, composer, value, setter);
    }
}
