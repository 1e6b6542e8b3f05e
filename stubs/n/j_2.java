// Stand-in for a Kotlin data-class hashCode step the app calls under this name (n.j_2): folds a Float into a running hash.
package n;

public final class j_2 {
    private j_2() {
    }

    /** (Float.hashCode(value) + hash) * factor */
    public static int a(float value, int hash, int factor) {
        return (Float.hashCode(value) + hash) * factor;
    }
}
