// SKELETON
package layouts;

public class ColumnScope {
}
