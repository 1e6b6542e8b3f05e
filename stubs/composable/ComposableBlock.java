// SKELETON
package composable;

public class ComposableBlock {
}
