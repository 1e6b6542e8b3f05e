// Stand-in for Compose's rememberComposableLambda (name used by the app's code: R.g_2).
package R;

public final class g_2 {
    private g_2() {
    }

    /** rememberComposableLambda(key, tracked=true, block): remembered at this place, block refreshed each pass. */
    public static a_2 c(int key, Object block, Object composer) {
        compose.ComposerImpl c = (compose.ComposerImpl) composer;
        Object v = c.K();
        a_2 lambda;
        if (v instanceof a_2) {
            lambda = (a_2) v;
            lambda.block = block;
        } else {
            lambda = new a_2(key, true, block);
            c.e0(lambda);
        }
        return lambda;
    }
}
