// Stand-in for androidx.activity.result.ActivityResultLauncher (name used by the app's code: result.ResultLauncher).
package result;

import activity.LifecycleField;

public final class ResultLauncher {
    private final LifecycleField activity;
    private final int requestCode;

    public ResultLauncher(LifecycleField activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public void launch(Object input) {
        activity.launchForResult(requestCode, input);
    }
}
