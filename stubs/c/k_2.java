// Stand-in for androidx.activity.ComponentActivity's class-initialization marker (obfuscated c.k_2.u, read before
// the back-dispatcher observer is made). The activity itself is activity.ComponentActivity.
package c;

public final class k_2 {
    public static int u;

    private k_2() {
    }
}
