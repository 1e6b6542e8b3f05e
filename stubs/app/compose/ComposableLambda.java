// Stand-in for Compose's rememberComposableLambda (name used by the app's code: app.compose.ComposableLambda.c).
package app.compose;

public final class ComposableLambda {
    private ComposableLambda() {
    }

    /** rememberComposableLambda(key, tracked=true, block) */
    public static R.a_2 c(int key, Object block, Object composer) {
        return R.g_2.c(key, block, composer);
    }
}
