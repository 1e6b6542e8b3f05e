// SKELETON
package layout;

public class ColumnFactory {
}
