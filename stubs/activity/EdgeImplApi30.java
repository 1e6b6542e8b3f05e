// Stand-in for androidx.activity's EdgeToEdgeApi30: content may extend into any display cutout.
package activity;

import android.view.Window;
import android.view.WindowManager;

public class EdgeImplApi30 extends EdgeImplApi29 {
    @Override
    public void adjust(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
        window.setAttributes(params);
    }
}
