package app.ui;

/**
 * Values shared by every settings header. content is the typography handed to the theme
 * composable; null asks the theme for its default typography.
 */
public final class SharedLambdas {
    public static final G.v0 content = null;

    private SharedLambdas() {
    }
}
