package app.media;

import com.rendarix.MainActivity;

import app.internal.CallbackReference;
import app.perm.PermissionResult;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * AndroidX's back-press callback, merged with the callbacks the app adds. Mode 0 means source is
 * the activity, and mode 1 means it is a PermissionResult. Listeners are
 * iterated over a snapshot, so they can change during iteration.
 */
public final class OnBackPressedCallback {
    public CallbackReference enabledChangedCallback;
    public int mode;
    public Object source;
    public boolean enabled;
    public final CopyOnWriteArrayList listeners;

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
        this.listeners = new CopyOnWriteArrayList();
    }

    public OnBackPressedCallback(MainActivity activity) {
        // An activity-backed holder always starts enabled.
        this(true);
        this.mode = 0;
        this.source = activity;
    }

    public OnBackPressedCallback(boolean enabled, PermissionResult permissionResult) {
        this(enabled);
        this.mode = 1;
        this.source = permissionResult;
    }
}
