// Stand-in for Compose foundation's Column measure policy (name used by the app's code: layouts.ColumnMeasurePolicy).
package layouts;

public class ColumnMeasurePolicy extends layout.ColumnMeasurePolicy {
}
