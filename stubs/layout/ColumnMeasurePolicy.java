// Stand-in for Compose foundation's Column measure policy (name used by the app's code: layout.ColumnMeasurePolicy).
package layout;

public class ColumnMeasurePolicy extends s.t_2 {
}
