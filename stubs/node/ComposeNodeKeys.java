// Stand-in for Compose UI's ComposeUiNode.Companion (name used by the app's code: node.ComposeNodeKeys); same values as t0.j_2.
package node;

public final class ComposeNodeKeys {
    private ComposeNodeKeys() {
    }

    public static final t0.i_2 Constructor = t0.j_2.b;
    public static final t0.i_2 constructor = t0.j_2.b;
    public static final t0.h_2 SetCompositeKeyHash = t0.j_2.g;
    public static final t0.h_2 setVersion = t0.j_2.g;
    public static final t0.h_2 SetCompositionLocalMap = t0.j_2.e;
    public static final t0.h_2 setCompositionLocals = t0.j_2.e;
    public static final t0.h_2 SetMeasurePolicy = t0.j_2.f;
    public static final t0.h_2 setMeasurePolicy = t0.j_2.f;
    public static final t0.h_2 SetModifier = t0.j_2.d;
    public static final t0.h_2 setModifier = t0.j_2.d;
}
