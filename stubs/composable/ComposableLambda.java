// Stand-in for Compose's ComposableLambdaImpl (name used by the app's code: composable.ComposableLambda).
package composable;

public class ComposableLambda extends R.a_2 {
    public ComposableLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
