// Stand-in for androidx.activity.result.ActivityResultCallback (name used by the app's code: app.rx.ActivityResultCallback).
package app.rx;

public interface ActivityResultCallback {
    void onResult(Object result);
}
