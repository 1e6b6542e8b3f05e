// SKELETON
package layouts;

public class ColumnLayout {
}
