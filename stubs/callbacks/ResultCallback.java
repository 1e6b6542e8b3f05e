// Stand-in for the activity-result callbacks that take no action (name used by the app's code:
// callbacks.ResultCallback). Kind 6 receives the notification-permission answer: posting checks the permission
// each time, so the answer needs no handling here.
package callbacks;

public final class ResultCallback implements app.rx.ActivityResultCallback {
    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResult(Object result) {
    }
}
