// SKELETON
package composable;

public class ComposableLambda {
}
