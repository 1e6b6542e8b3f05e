// Stand-in for Compose UI's Alignment.Companion (name used by the app's code: ui.HorizontalAlignmentCompanion).
package ui;

public final class HorizontalAlignmentCompanion {
    public static final HorizontalAlignmentCompanion Companion = new HorizontalAlignmentCompanion();

    private HorizontalAlignmentCompanion() {
    }
}
