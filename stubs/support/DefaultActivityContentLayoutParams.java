// Stand-in for androidx.activity.compose's default content layout params (name used by the app's code:
// support.DefaultActivityContentLayoutParams.layoutParams): wrap content both ways.
package support;

import android.view.ViewGroup;

public final class DefaultActivityContentLayoutParams {
    public static final ViewGroup.LayoutParams layoutParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private DefaultActivityContentLayoutParams() {
    }
}
