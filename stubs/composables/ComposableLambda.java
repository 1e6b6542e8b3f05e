// Stand-in for Compose's ComposableLambdaImpl (name used by the app's code: composables.ComposableLambda).
package composables;

public class ComposableLambda extends R.a_2 {
    public ComposableLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
