// SKELETON
package app.layout;

public class ColumnScope {
}
