// Stand-in for androidx.activity's EdgeToEdgeImpl (name used by the app's code: platform.EdgeImpl): draws the
// content behind the system bars, colours the bars with their scrims and sets light/dark bar icons. One subclass
// per API level (activity.EdgeImplBase ... EdgeImplApi30). toFailure wraps a caught throwable as a Kotlin Result
// failure (the app's runCatching).
package platform;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import activity.SystemBarStyle;

public abstract class EdgeImpl {
    public abstract void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
                               boolean statusBarIsDark, boolean navigationBarIsDark);

    /** Sets how the window lays out around a display cutout; the base level leaves it as it is. */
    public void adjust(Window window) {
    }

    public static Object toFailure(Throwable throwable) {
        return kotlin.ResultKt.createFailure(throwable);
    }

    protected static void drawBehindBars(Window window, View view) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(false);
        } else {
            view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
    }

    /** Light bars (dark icons) when the bar is not dark. */
    protected static void setLightBar(Window window, View view, boolean statusBar, boolean light) {
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController controller = window.getInsetsController();
            if (controller != null) {
                int mask = statusBar ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                        : WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
                controller.setSystemBarsAppearance(light ? mask : 0, mask);
            }
        } else {
            int flag = statusBar ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            int flags = view.getSystemUiVisibility();
            view.setSystemUiVisibility(light ? flags | flag : flags & ~flag);
        }
    }
}
