// Stand-in for androidx.activity.EdgeToEdge's default navigation-bar scrims (name used by the app's code:
// activity.SystemBarDefaults): translucent white in light theme, translucent near-black in dark theme.
package activity;

import android.graphics.Color;

public final class SystemBarDefaults {
    public static final int lightScrim = Color.argb(0xe6, 0xff, 0xff, 0xff);
    public static final int darkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b);

    private SystemBarDefaults() {
    }
}
