// SKELETON
package composables;

public class ComposableLambda {
}
