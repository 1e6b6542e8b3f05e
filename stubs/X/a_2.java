// Stand-in for Compose UI's view-translation helper (name used by the app's code: X.a_2).
package X;

import android.util.LongSparseArray;

public final class a_2 {
    private a_2() {
    }

    /**
     * Applies view-translation responses keyed by virtual view id. The plain renderer exposes no
     * virtual views (its texts are real TextViews translated by the platform), so no key can match
     * and nothing is applied.
     */
    public static void a(c_2 manager, LongSparseArray responses) {
    }
}
