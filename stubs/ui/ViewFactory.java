// Stand-in for Compose's ComposableLambdaImpl as named by the app's code (ui.ViewFactory): the ComposeView content lambda.
package ui;

public final class ViewFactory extends R.a_2 {
    public ViewFactory(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
