// Stand-in for Kotlin/Compose inline helpers (name used by the app's code: composer.ComposerHelpers); the work is in B.s_2.
package composer;

public final class ComposerHelpers {
    private ComposerHelpers() {
    }

    public static String concat(String a, String b, String c) {
        return B.s_2.i(a, b, c);
    }
}
