// Stand-in for Compose foundation's scope instance (name used by the app's code: layout.BoxScopeInstance); passed as a row's arrangement and ignored.
package layout;

public final class BoxScopeInstance implements HorizontalArrangement {
    public static final BoxScopeInstance INSTANCE = new BoxScopeInstance();

    private BoxScopeInstance() {
    }
}
