// Stand-in for Compose's CompositionLocalMap (name used by the app's code: app.compose.CompositionContext); J.v0 implements it.
package app.compose;

public interface CompositionContext {
}
