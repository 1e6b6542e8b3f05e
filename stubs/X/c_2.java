// Stand-in for Compose UI's content-capture manager of a compose view (name used by the app's code: X.c_2).
package X;

/**
 * The plain renderer builds real Android views, so there is no virtual semantics tree to keep in
 * step with content capture; the manager holds nothing.
 */
public final class c_2 {
}
