// Stand-in for Compose UI's ComposeUiNode.Companion (name used by the app's code: app.ui.ComposeNodeKeys); same values as t0.j_2.
package app.ui;

public final class ComposeNodeKeys {
    private ComposeNodeKeys() {
    }

    public static final t0.i_2 b = t0.j_2.b;
    public static final t0.h_2 d = t0.j_2.d;
    public static final t0.h_2 e = t0.j_2.e;
    public static final t0.h_2 f = t0.j_2.f;
    public static final t0.h_2 g = t0.j_2.g;
}
