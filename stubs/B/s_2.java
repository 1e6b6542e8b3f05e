// Stand-in for Kotlin/Compose inline helpers (name used by the app's code: B.s_2): data-class hash mixing, string joins, setting a node's composite key hash.
package B;

public final class s_2 {
    private s_2() {
    }

    /** (h + hash(v)) * m */
    public static int c(int h, int m, long v) {
        return (h + Long.hashCode(v)) * m;
    }

    public static int d(int h, int m, String v) {
        return (h + (v == null ? 0 : v.hashCode())) * m;
    }

    public static int e(int h, int m, boolean v) {
        return (h + Boolean.hashCode(v)) * m;
    }

    public static String i(String a, String b, String c) {
        return a + b + c;
    }

    /** Sets the composite key hash on the current node: remembers it and applies setter(node, hash). */
    public static void o(int hash, Object composer, int value, Object setter) {
        compose.ComposerImpl c = (compose.ComposerImpl) composer;
        c.e0(Integer.valueOf(hash));
        c.apply(Integer.valueOf(value), setter);
    }

    /** endReplaceableGroup(); startReplaceableGroup(key); rememberedValue() */
    public static Object cache(Object composer, boolean isNode, int key) {
        compose.ComposerImpl c = (compose.ComposerImpl) composer;
        c.endGroup();
        c.startGroup(key, null);
        return c.K();
    }

    /** prefix + n + suffix */
    public static String g(int n, String prefix, String suffix) {
        return prefix + n + suffix;
    }
}
