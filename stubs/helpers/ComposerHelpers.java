// Stand-in for Kotlin/Compose inline helpers (name used by the app's code: helpers.ComposerHelpers); the work is in B.s_2.
package helpers;

public final class ComposerHelpers {
    private ComposerHelpers() {
    }

    public static int combineHash(int h, int m, long v) {
        return B.s_2.c(h, m, v);
    }

    public static Object cache(Object composer, boolean isNode, int key) {
        return B.s_2.cache(composer, isNode, key);
    }

    public static void reconcile(int hash, Object composer, int value, Object setter) {
        B.s_2.o(hash, composer, value, setter);
    }

    public static void setCompositeKeyHash(int hash, Object composer, int value, Object setter) {
        B.s_2.o(hash, composer, value, setter);
    }

    public static void updateKeyHash(int hash, Object composer, int value, Object setter) {
        B.s_2.o(hash, composer, value, setter);
    }
}
