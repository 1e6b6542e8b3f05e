// Stand-in for androidx.activity's EdgeToEdgeApi29: the system adds no contrast scrim of its own to the status bar,
// and to the navigation bar only when its style has no scrim (transparent).
package activity;

import android.view.View;
import android.view.Window;

public class EdgeImplApi29 extends EdgeImplApi28 {
    @Override
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
                      boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(navigationBarStyle.getScrim(navigationBarIsDark) == 0);
    }
}
