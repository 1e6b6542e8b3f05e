// Stand-in for androidx.activity.SystemBarStyle: the bar's scrim in light and dark theme and how dark is detected.
package activity;

public final class SystemBarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final app.func.Func1 detectDark;

    public SystemBarStyle(int lightScrim, int darkScrim, app.func.Func1 detectDark) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDark = detectDark;
    }

    public int getScrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }
}
