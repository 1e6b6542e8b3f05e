// Stand-in for androidx.activity's EdgeToEdgeApi26: also light navigation-bar icons.
package activity;

import android.view.View;
import android.view.Window;

/**
 * Adds light navigation-bar icons whenever that bar is not dark.
 */
public class EdgeImplApi26 extends EdgeImplBase {
    @Override
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
                      boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        setLightBar(window, view, false, !navigationBarIsDark);
    }
}
