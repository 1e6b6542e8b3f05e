// Stand-in for androidx.activity.ComponentActivity's lifecycle observer (obfuscated c.e_2) that, once the activity
// is created, connects its back dispatcher to the window's OnBackInvokedDispatcher.
package c;

import activity.ComponentActivity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class e_2 implements LifecycleEventObserver {
    private final y_2 dispatcher;
    private final ComponentActivity activity;

    public e_2(y_2 dispatcher, ComponentActivity activity) {
        this.dispatcher = dispatcher;
        this.activity = activity;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            dispatcher.setOnBackInvokedDispatcher(activity.getOnBackInvokedDispatcher());
        }
    }
}
