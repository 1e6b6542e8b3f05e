// Stand-in for androidx.activity's EdgeToEdgeApi28: content may extend into a short-edge display cutout.
package activity;

import android.view.Window;
import android.view.WindowManager;

public class EdgeImplApi28 extends EdgeImplApi26 {
    @Override
    public void adjust(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(params);
    }
}
