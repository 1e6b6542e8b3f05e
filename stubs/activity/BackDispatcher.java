// Stand-in for androidx.activity.OnBackPressedDispatcher (name used by the app's code: activity.BackDispatcher).
// Callbacks are the app's app.media.OnBackPressedCallback (merged with its subclasses). A back press goes to the last
// added enabled callback; with none, the activity's own back (fallback) runs. A callback whose source is an activity
// (mode 0) sends that activity's task to the back, so the engine and the chat keep running; one whose source is an
// app.perm.PermissionResult (mode 1) runs its onBack.
package activity;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.media.OnBackPressedCallback;
import app.perm.PermissionResult;

import java.util.concurrent.CopyOnWriteArrayList;

public class BackDispatcher extends c.y_2 {
    private final Runnable fallback;
    private final CopyOnWriteArrayList<OnBackPressedCallback> callbacks = new CopyOnWriteArrayList<>();
    private OnBackInvokedDispatcher invoker;
    private OnBackInvokedCallback invokerCallback;

    public BackDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    /** Adds the callback while owner lives; it is removed when owner is destroyed. */
    public void addCallback(LifecycleOwner owner, OnBackPressedCallback callback) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        callbacks.add(callback);
        Runnable remove = () -> {
            callbacks.remove(callback);
            updateInvoker();
        };
        callback.listeners.add(remove);
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                remove.run();
            }
        });
        updateInvoker();
    }

    public boolean hasEnabledCallbacks() {
        for (OnBackPressedCallback callback : callbacks) {
            if (callback.enabled) {
                return true;
            }
        }
        return false;
    }

    public void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            OnBackPressedCallback callback = callbacks.get(i);
            if (callback.enabled) {
                handle(callback);
                return;
            }
        }
        fallback.run();
    }

    private void handle(OnBackPressedCallback callback) {
        if (callback.mode == 0 && callback.source instanceof Activity) {
            ((Activity) callback.source).moveTaskToBack(true);
        } else if (callback.mode == 1) {
            ((PermissionResult) callback.source).onBack();
        }
    }

    @Override
    public void setOnBackInvokedDispatcher(OnBackInvokedDispatcher invoker) {
        this.invoker = invoker;
        updateInvoker();
    }

    private void updateInvoker() {
        if (invoker == null) {
            return;
        }
        boolean wanted = hasEnabledCallbacks();
        if (wanted && invokerCallback == null) {
            invokerCallback = this::onBackPressed;
            invoker.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, invokerCallback);
        } else if (!wanted && invokerCallback != null) {
            invoker.unregisterOnBackInvokedCallback(invokerCallback);
            invokerCallback = null;
        }
    }
}
