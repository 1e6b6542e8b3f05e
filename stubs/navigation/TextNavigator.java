// Stand-in for the boundary-iterator contract of Compose's text selection (name used by the app's code: navigation.TextNavigator).
package navigation;

public interface TextNavigator {
    int nextBoundary(int offset);

    int nextBoundaryChecked(int offset);

    int previousBoundary(int offset);

    int previousBoundaryChecked(int offset);
}
