// Stand-in for Compose runtime's RememberManager (name used by the app's code: J.u_2); the operations the app has don't call it.
package J;

public interface u_2 {
}
