// Stand-in for Compose's Shape (name used by the app's code: F1.k_2); shapes are not drawn by the plain renderer.
package F1;

public interface k_2 {
}
