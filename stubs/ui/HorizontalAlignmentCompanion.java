// SKELETON
package ui;

public class HorizontalAlignmentCompanion {
}
