// Stand-in for Compose foundation's RowScope: its instance (the receiver of a Row's or TextButton's content) and weight(1f)
// (name used by the app's code: s.f0_2).
package s;

public final class f0_2 {
    public static final f0_2 INSTANCE = new f0_2();

    private f0_2() {
    }

    /** modifier.weight(1f) */
    public static V.Modifier a(V.o_2 modifier) {
        return compose.Mods.then(modifier, compose.Mod.of(compose.Mod.WEIGHT, 1f));
    }
}
