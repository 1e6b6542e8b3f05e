// Stand-in helper of the plain Compose renderer: the composition locals a ComposeView provides at its root (LocalContext ...).
package compose;

import java.util.ArrayList;

/** Root locals of a ComposeView: each registered contributor adds its locals for the view. */
public final class RootLocals {
    /** Adds locals to a root map for a view. */
    public interface Contributor {
        J.v0 add(J.v0 map, ComposeView view);
    }

    private static final ArrayList<Contributor> CONTRIBUTORS = new ArrayList<>();

    private RootLocals() {
    }

    public static synchronized void register(Contributor c) {
        CONTRIBUTORS.add(c);
    }

    static synchronized J.v0 forView(ComposeView view) {
        J.v0 map = AndroidLocals.root(view);
        for (Contributor c : CONTRIBUTORS) {
            map = c.add(map, view);
        }
        return map;
    }
}
