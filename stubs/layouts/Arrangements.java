// Stand-in for Compose foundation's Arrangement constants (name used by the app's code: layouts.Arrangements).
package layouts;

public final class Arrangements {
    private Arrangements() {
    }

    /** Arrangement.Start */
    public static final layout.HorizontalArrangement start = layout.LayoutDefaults.start;
    /** Arrangement.Top */
    public static final layout.VerticalArrangement top = layout.LayoutDefaults.top;
}
