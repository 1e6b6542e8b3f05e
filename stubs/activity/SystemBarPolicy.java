// Stand-in for androidx.activity.SystemBarStyle's dark-mode detection (name used by the app's code:
// activity.SystemBarPolicy.detectDark): Resources -> Boolean, true when the configuration is in night mode.
package activity;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class SystemBarPolicy {
    public static final app.func.Func1 detectDark = resources ->
            (((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;

    private SystemBarPolicy() {
    }
}
