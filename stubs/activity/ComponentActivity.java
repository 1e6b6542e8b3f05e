// Stand-in for androidx.activity.ComponentActivity (name used by the app's code: activity.ComponentActivity): an
// android.app.Activity that is a LifecycleOwner and ViewModelStoreOwner, with activity-result launchers
// (registerForResult) that start the intent or request the permission and deliver the answer to the callback,
// and a lazily made back dispatcher (`dispatcher`, holding an activity.BackDispatcher).
package activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import contract.ResultContract;

import kotlin.Lazy;
import kotlin.LazyKt;

import result.ResultLauncher;

import java.util.HashMap;
import java.util.Map;

/**
 * An Activity that drives its own LifecycleRegistry from its activity lifecycle callbacks, keeps a
 * view-model store, routes back presses through a BackDispatcher made on first use, and keeps
 * result launchers in a map keyed by request codes counted up from 0x1000, whose answers return
 * through onActivityResult or onRequestPermissionsResult.
 */
public abstract class ComponentActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner {
    /** The activity's lifecycle. */
    public final LifecycleRegistry b = new LifecycleRegistry(this);
    /** The back dispatcher (an activity.BackDispatcher), made on first use. */
    public final Lazy dispatcher = LazyKt.lazy(this::createDispatcher);

    /**
     * The store lives only in this instance, so an activity recreated after a configuration change
     * starts with an empty one, unlike androidx, which hands the store on to the new instance.
     */
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private final Map<Integer, Registration> registrations = new HashMap<>();
    private int nextRequestCode = 0x1000;

    private static final class Registration {
        final ResultContract contract;
        final app.rx.ActivityResultCallback callback;

        Registration(ResultContract contract, app.rx.ActivityResultCallback callback) {
            this.contract = contract;
            this.callback = callback;
        }
    }

    public ComponentActivity() {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityPostCreated(Activity a, Bundle state) { b.handleLifecycleEvent(Lifecycle.Event.ON_CREATE); }
            @Override public void onActivityPostStarted(Activity a) { b.handleLifecycleEvent(Lifecycle.Event.ON_START); }
            @Override public void onActivityPostResumed(Activity a) { b.handleLifecycleEvent(Lifecycle.Event.ON_RESUME); }
            @Override public void onActivityPrePaused(Activity a) { b.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE); }
            @Override public void onActivityPreStopped(Activity a) { b.handleLifecycleEvent(Lifecycle.Event.ON_STOP); }
            @Override public void onActivityPreDestroyed(Activity a) { b.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY); }
            @Override public void onActivityCreated(Activity a, Bundle state) { }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle state) { }
            @Override public void onActivityDestroyed(Activity a) {
                if (!isChangingConfigurations()) {
                    viewModelStore.clear();
                }
            }
        });
    }

    private BackDispatcher createDispatcher() {
        BackDispatcher backDispatcher = new BackDispatcher(() -> ComponentActivity.super.onBackPressed());
        if (Build.VERSION.SDK_INT >= 33) {
            int classInit = c.k_2.u;
            b.a(new c.e_2(backDispatcher, this));
        }
        return backDispatcher;
    }

    @Override
    public Lifecycle getLifecycle() {
        return b;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    /**
     * This stub gives an AndroidViewModelFactory and puts only the application in the extras,
     * unlike androidx, whose defaults are a SavedStateViewModelFactory and extras that also carry
     * the saved-state keys.
     */
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return new ViewModelProvider.AndroidViewModelFactory(getApplication());
    }

    public CreationExtras getDefaultViewModelCreationExtras() {
        CreationExtras extras = new CreationExtras();
        extras.set(CreationExtras.APPLICATION_KEY, getApplication());
        return extras;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        ((BackDispatcher) dispatcher.getValue()).onBackPressed();
    }

    /** Registers a launcher whose answers go to callback; each launcher has its own request code. */
    public final ResultLauncher registerForResult(ResultContract contract, app.rx.ActivityResultCallback callback) {
        int requestCode = nextRequestCode++;
        registrations.put(requestCode, new Registration(contract, callback));
        return new ResultLauncher(this, requestCode);
    }

    /** Starts what the launcher with requestCode asks for; an already granted permission is answered at once. */
    public final void launchForResult(int requestCode, Object input) {
        Registration registration = registrations.get(requestCode);
        if (registration == null) {
            throw new IllegalStateException("launcher " + requestCode + " is not registered");
        }
        if (registration.contract.isPermission()) {
            String permission = (String) input;
            if (checkSelfPermission(permission) == 0) {
                registration.callback.onResult(Boolean.TRUE);
            } else {
                requestPermissions(new String[]{permission}, requestCode);
            }
        } else {
            startActivityForResult(registration.contract.createIntent(this, input), requestCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Registration registration = registrations.get(requestCode);
        if (registration == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        registration.callback.onResult(registration.contract.parseResult(resultCode, data));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Registration registration = registrations.get(requestCode);
        if (registration == null) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        registration.callback.onResult(grantResults.length > 0 && grantResults[0] == 0);
    }
}
