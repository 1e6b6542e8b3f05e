// Stand-in for Kotlin/Compose inline helpers (name used by the app's code: app.compose.ComposerHelpers); the work is in B.s_2.
package app.compose;

public final class ComposerHelpers {
    private ComposerHelpers() {
    }

    public static int mixLong(int h, int m, long v) {
        return B.s_2.c(h, m, v);
    }

    public static int mixString(int h, int m, String v) {
        return B.s_2.d(h, m, v);
    }

    public static int mixBoolean(int h, int m, boolean v) {
        return B.s_2.e(h, m, v);
    }

    public static String concat(String a, String b, String c) {
        return B.s_2.i(a, b, c);
    }

    public static String g(int n, String prefix, String suffix) {
        return B.s_2.g(n, prefix, suffix);
    }

    public static void o(int hash, Object composer, int value, Object setter) {
        B.s_2.o(hash, composer, value, setter);
    }
}
