package app.cloud;

/**
 * The placeholder texts of the workspace dialog's two fields. Each is created once in the static
 * initializer with its own fixed numeric key.
 */
public abstract class CloudComposables {
    public static final composable.ComposableLambda namePlaceholder;
    public static final composable.ComposableLambda pathPlaceholder;

    static {
        namePlaceholder = new composable.ComposableLambda(1981335118, false, WorkspacePlaceholder.NAME);
        pathPlaceholder = new composable.ComposableLambda(-1608060361, false, WorkspacePlaceholder.PATH);
    }

    public CloudComposables() {
    }
}
