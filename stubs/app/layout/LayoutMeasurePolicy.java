// SKELETON
package app.layout;

public class LayoutMeasurePolicy {
}
