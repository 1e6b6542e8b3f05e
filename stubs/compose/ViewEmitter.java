// Stand-in helper of the plain Compose renderer: the public API leaf widgets (Text, Button, TextField ...) use to emit views.
package compose;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.function.Function;
import java.util.function.Supplier;

/**
 * How a composable stand-in puts an Android view into the tree being composed.
 * <p>
 * Every recomposition runs the whole content again and rebuilds the views, so a factory is normally
 * called on every pass. Pass the composer your composable received (any of the composer names; they
 * are all {@link J.q_2}). The modifier (a V.o_2 chain, or null) is applied by the renderer: padding,
 * clickable (view becomes clickable and calls onClick), toggleable, size/fillMax/weight as layout params,
 * verticalScroll (wrapped in a ScrollView); colours, shapes and the rest are ignored.
 * <pre>
 *   TextView tv = ViewEmitter.emit(composer, modifier, TextView::new);
 *   tv.setText(text);
 *
 *   LinearLayout box = ViewEmitter.startContainer(composer, modifier, LinearLayout::new);
 *   ... emit children (other composables) ...
 *   ViewEmitter.endContainer(composer);
 * </pre>
 * To keep one view object across passes (e.g. an EditText keeping its cursor), make it with
 * {@link #remember} and emit it with {@code emit(composer, modifier, c -> kept)}; it is detached from
 * its old parent before being placed again.
 */
public final class ViewEmitter {
    private ViewEmitter() {
    }

    /** The composer as the stand-in's implementation type. */
    public static J.q_2 composer(Object composer) {
        return (J.q_2) composer;
    }

    /** The Android context of the ComposeView being composed. */
    public static Context context(Object composer) {
        return ((J.q_2) composer).context;
    }

    /** Creates a view with factory and adds it as a leaf to the current parent; returns it for setup. */
    public static <T extends View> T emit(Object composer, Object modifier, Function<Context, T> factory) {
        J.q_2 c = (J.q_2) composer;
        T view = factory.apply(c.context);
        UiNode node = new UiNode(view, false);
        node.modifier = modifier;
        c.Y();
        c.insertNode(node);
        c.p(true);
        return view;
    }

    /**
     * Creates a ViewGroup with factory and adds it to the current parent; every node emitted until the
     * matching {@link #endContainer} becomes its child (rendered in order). Returns it for setup.
     */
    public static <T extends ViewGroup> T startContainer(Object composer, Object modifier, Function<Context, T> factory) {
        J.q_2 c = (J.q_2) composer;
        T view = factory.apply(c.context);
        UiNode node = new UiNode(view, true);
        node.modifier = modifier;
        c.Y();
        c.insertNode(node);
        return view;
    }

    /** Closes the container opened by the last {@link #startContainer}. */
    public static void endContainer(Object composer) {
        ((J.q_2) composer).p(true);
    }

    /** remember { init() } at this position of the current group: the same object on every pass. */
    @SuppressWarnings("unchecked")
    public static <T> T remember(Object composer, Supplier<T> init) {
        J.q_2 c = (J.q_2) composer;
        Object v = c.K();
        if (v == J.l_2.b) {
            v = init.get();
            c.e0(v);
        }
        return (T) v;
    }

    /** Runs a composable lambda (any Function2 (composer, changed) the app passes as content). */
    public static void call(Object content, Object composer) {
        R.a_2.call(content, composer, 0);
    }
}
