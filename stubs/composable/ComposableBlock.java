// Stand-in for Compose's ComposableLambdaImpl (name used by the app's code: composable.ComposableBlock).
package composable;

public class ComposableBlock extends R.a_2 {
    public ComposableBlock(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
