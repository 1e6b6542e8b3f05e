// SKELETON
package lambdas;

public class ComposableLambdas {
}
