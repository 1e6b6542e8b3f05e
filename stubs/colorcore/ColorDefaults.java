// Stand-in for Compose's Color component accessors (name used by the app's code: colorcore.ColorDefaults).
package colorcore;

public final class ColorDefaults {
    private ColorDefaults() {
    }

    public static float red(long color) {
        return (color & 0x3FL) == 0L ? c0.B_2.red(color) : android.util.Half.toFloat((short) (color >>> 48));
    }

    public static float green(long color) {
        return (color & 0x3FL) == 0L ? c0.B_2.green(color) : android.util.Half.toFloat((short) (color >>> 32));
    }

    public static float blue(long color) {
        return (color & 0x3FL) == 0L ? c0.B_2.blue(color) : android.util.Half.toFloat((short) (color >>> 16));
    }

    public static float alpha(long color) {
        return (color & 0x3FL) == 0L ? c0.B_2.alpha(color) : ((color >>> 6) & 0x3FFL) / 1023f;
    }
}
