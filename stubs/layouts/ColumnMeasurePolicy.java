// SKELETON
package layouts;

public class ColumnMeasurePolicy {
}
