// Stand-in for Compose foundation's Arrangement constants (name used by the app's code: layout.LayoutDefaults).
package layout;

public final class LayoutDefaults {
    private LayoutDefaults() {
    }

    /** Arrangement.Start */
    public static final HorizontalArrangement start = new SpacedArrangement(0f);
    /** Arrangement.Top */
    public static final VerticalArrangement top = new SpacedArrangement(0f);
}
