// Stand-in for androidx.activity's EdgeToEdgeBase: content behind the bars, bar scrims, light status-bar icons.
package activity;

import android.view.View;
import android.view.Window;

public class EdgeImplBase extends platform.EdgeImpl {
    @Override
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
                      boolean statusBarIsDark, boolean navigationBarIsDark) {
        drawBehindBars(window, view);
        window.setStatusBarColor(statusBarStyle.getScrim(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.getScrim(navigationBarIsDark));
        setLightBar(window, view, true, !statusBarIsDark);
    }
}
