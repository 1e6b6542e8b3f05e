// Stand-in for Compose's PathNode.Close under a second name the app uses (vector.PathEnd.Close).
package vector;

public final class PathEnd {
    private PathEnd() {
    }

    public static final vector.Close Close = vector.Close.instance;
}
