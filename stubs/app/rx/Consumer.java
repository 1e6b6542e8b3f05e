// Stand-in for androidx.activity.result.ActivityResultCallback (name used by the app's code: app.rx.Consumer).
package app.rx;

public interface Consumer {
    void onResult(Object result);
}
