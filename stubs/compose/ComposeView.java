// Stand-in for Compose UI's androidx.compose.ui.platform.ComposeView (name used by the app's code: compose.ComposeView).
package compose;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.runtime.snapshots.Snapshot;

import java.util.ArrayList;

/**
 * A FrameLayout whose content is a composable lambda. The content runs on the main thread with the
 * stand-in composer and builds plain views inside this view; any snapshot state write schedules one
 * recomposition of the whole content on the main looper.
 */
public class ComposeView extends FrameLayout {
    private static final ArrayList<ComposeView> LIVE = new ArrayList<>();
    private static Handler main;
    private static boolean observing;

    private Object content;
    private J.q_2 composer;
    private boolean scheduled;
    private int selfTriggered;

    public ComposeView(Context context) {
        super(context);
    }

    public ComposeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Accepted; this stand-in composes on its own. */
    public void setParentCompositionContext(Object parent) {
    }

    /** Sets the content (a composable lambda of (composer, changed)) and composes it. */
    public void setContent(Object content) {
        this.content = content;
        if (composer == null) {
            composer = new J.q_2(this, RootLocals.forView(this));
        }
        watch();
        schedule();
    }

    /** Composes now (main thread). */
    public void recompose() {
        scheduled = false;
        if (content == null || composer == null) {
            return;
        }
        UiNode root = composer.compose(content, new UiNode(this, true));
        removeAllViews();
        for (UiNode n : root.children) {
            View v = Renderer.render(n, getContext());
            addView(v, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** Posts one recomposition on the main looper (several writes before it runs make one). */
    public void schedule() {
        synchronized (LIVE) {
            if (scheduled) {
                return;
            }
            scheduled = true;
        }
        handler().post(() -> {
            synchronized (LIVE) {
                scheduled = false;
            }
            recompose();
        });
    }

    private static Handler handler() {
        synchronized (LIVE) {
            if (main == null) {
                main = new Handler(Looper.getMainLooper());
            }
            return main;
        }
    }

    private void watch() {
        synchronized (LIVE) {
            if (!LIVE.contains(this)) {
                LIVE.add(this);
            }
            if (observing) {
                return;
            }
            observing = true;
        }
        Snapshot.Companion.registerGlobalWriteObserver(state -> {
            ArrayList<ComposeView> views;
            synchronized (LIVE) {
                views = new ArrayList<>(LIVE);
            }
            for (ComposeView v : views) {
                v.onStateWrite();
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    private void onStateWrite() {
        // A write made by the composition itself on the main thread schedules at most a few
        // extra passes in a row, so a composable that writes while composing cannot loop forever.
        if (composer != null && composer.isComposing() && Looper.myLooper() == Looper.getMainLooper()) {
            if (++selfTriggered > 3) {
                return;
            }
        } else {
            selfTriggered = 0;
        }
        schedule();
    }

    /** Composes the content again when the view comes back to a window after a dispose. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content != null && composer == null) {
            setContent(content);
        }
    }

    /** As Compose does by default, the composition ends when the view leaves its window. */
    @Override
    protected void onDetachedFromWindow() {
        disposeComposition();
        super.onDetachedFromWindow();
    }

    /** Stops recomposing and forgets what was remembered (its effects are cancelled). */
    public void disposeComposition() {
        synchronized (LIVE) {
            LIVE.remove(this);
        }
        if (composer != null) {
            composer.dispose();
            composer = null;
        }
    }
}
