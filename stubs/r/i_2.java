// Stand-in for Compose foundation's Interaction (name used by the app's code: r.i_2).
package r;

public interface i_2 {
}
