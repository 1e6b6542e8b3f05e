// Stand-in for androidx.activity.result.ActivityResultLauncher (name used by the app's code: result.ResultLauncher).
package result;

import activity.ComponentActivity;

public final class ResultLauncher {
    private final ComponentActivity activity;
    private final int requestCode;

    public ResultLauncher(ComponentActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public void launch(Object input) {
        activity.launchForResult(requestCode, input);
    }
}
