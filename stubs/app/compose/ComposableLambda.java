// SKELETON
package app.compose;

public class ComposableLambda {
}
