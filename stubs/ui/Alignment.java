// Stand-in for Compose UI's Alignment constants (name used by the app's code: ui.Alignment).
package ui;

public final class Alignment {
    private Alignment() {
    }

    public static final compose.Align topStart = (compose.Align) V.b_2.b;
    public static final compose.Align start = (compose.Align) V.b_2.n;
    public static final compose.Align CenterVertically = (compose.Align) V.b_2.l;
}
