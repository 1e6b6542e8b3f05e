// Stand-in for Compose's CompositionLocalMap (name used by the app's code: runtime.CompositionContext); J.v0 implements it.
package runtime;

public interface CompositionContext {
}
