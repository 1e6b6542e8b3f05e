// Stand-in for Compose's rememberComposableLambda (name used by the app's code: lambdas.ComposableLambdas).
package lambdas;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** rememberComposableLambda(key, tracked=true, block) */
    public static R.a_2 rememberLambda(int key, Object block, Object composer) {
        return R.g_2.c(key, block, composer);
    }
}
