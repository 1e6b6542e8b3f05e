package app.cloud;

/**
 * Holds the two preview wrappers. Each is created once in the static initializer with its own
 * fixed numeric key.
 */
public abstract class CloudComposables {
    public static final composable.ComposableLambda firstComposable;
    public static final composable.ComposableLambda secondComposable;

    static {
        composable.ComposableLambda composableLambda = new composable.ComposableLambda(1981335118, false, PreviewLambda.firstPreview);
        firstComposable = composableLambda;
        composable.ComposableLambda composableLambda2 = new composable.ComposableLambda(-1608060361, false, PreviewLambda.secondPreview);
        secondComposable = composableLambda2;
    }

    public CloudComposables() {
    }
}
