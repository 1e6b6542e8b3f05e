// Stand-in for androidx.activity.compose's default content layout params (name used by the app's code:
// support.LayoutDefaults.layoutParams): wrap content both ways.
package support;

import android.view.ViewGroup;

public final class LayoutDefaults {
    public static final ViewGroup.LayoutParams layoutParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private LayoutDefaults() {
    }
}
