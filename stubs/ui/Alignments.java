// Stand-in for Compose UI's Alignment constants (name used by the app's code: ui.Alignments).
package ui;

public final class Alignments {
    private Alignments() {
    }

    public static final compose.Align start = (compose.Align) V.b_2.n;
    public static final compose.Align centerVertically = (compose.Align) V.b_2.l;
}
